package unnamed;

/** An action handed on to run later (variant 5: as it is). */
public final class ActionWrapper implements Action {
    private final Action action;

    public ActionWrapper(int variant, Action action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
