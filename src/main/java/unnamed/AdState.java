package unnamed;

/** The effects screen's ad switch: whether its native ads are on. */
public final class AdState {
    public final boolean isReady = RemoteConfig.getInstance().getBoolean("nt_effects");
}
