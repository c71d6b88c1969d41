package unnamed;

/** Lifecycle.Event, in its order. */
public enum t33 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
