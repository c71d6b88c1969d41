package unnamed;

/** Runs the action that it wraps. */
public final class FunctionCallback implements Action {
    private final Action action;

    public FunctionCallback(int variant, Action action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
