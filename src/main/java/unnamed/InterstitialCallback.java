package unnamed;

/** What runs once an interstitial is closed or didn't show (variant 14: the action). */
public final class InterstitialCallback implements Runnable {
    private final Action action;

    public InterstitialCallback(int variant, Action action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
