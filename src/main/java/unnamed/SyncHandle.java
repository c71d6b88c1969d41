package unnamed;

/** A lock that a screen's work can hold. */
public final class SyncHandle {
    private SyncHandle() {
    }

    public static SyncHandle create() {
        return new SyncHandle();
    }
}
