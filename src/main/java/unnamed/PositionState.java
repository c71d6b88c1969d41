package unnamed;

/** The player's current page (see MutableState). */
public final class PositionState extends MutableState<Integer> {
    public PositionState(int value) {
        super(value);
    }
}
