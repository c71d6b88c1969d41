package unnamed;

/** The player's current page (see bp4). */
public final class PositionState extends bp4<Integer> {
    public PositionState(int value) {
        super(value);
    }
}
