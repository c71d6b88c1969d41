package unnamed;

/** A screen's ad switches, read from remote config when the screen is made. */
public final class AdSettings {
    public final boolean showResultBanner = RemoteConfig.getInstance().getBoolean("bn_result");
    public final boolean showBackFromResultAd = RemoteConfig.getInstance().getBoolean("it_try_again");
}
