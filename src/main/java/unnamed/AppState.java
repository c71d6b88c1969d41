package unnamed;

/** Which screens are showing, for the ads that must not cover them. */
public final class AppState {
    public static volatile boolean onBoardShowing;
    public static volatile boolean vipScreenVisible;

    private AppState() {
    }
}
