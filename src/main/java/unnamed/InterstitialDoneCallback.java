package unnamed;

/** What runs once an interstitial is closed or didn't show (see InterstitialCallback). */
public final class InterstitialDoneCallback implements Runnable {
    private final Action action;

    public InterstitialDoneCallback(int variant, Action action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
