package unnamed;

/** The remote config that a screen's ad switches are read from. */
public final class dx2 {
    private dx2() {
    }

    public static RemoteConfig a() {
        return RemoteConfig.getInstance();
    }
}
