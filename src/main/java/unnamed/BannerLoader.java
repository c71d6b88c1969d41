package unnamed;

/** A banner ad's pending load. */
public final class BannerLoader {
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public void release() {
        cancel();
    }
}
