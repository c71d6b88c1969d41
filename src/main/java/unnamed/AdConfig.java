package unnamed;

/** A screen's ad switches, read from remote config when the screen is made. */
public final class AdConfig {
    public final boolean nativeHomeEnabled;
    public final boolean interstitialEnabled;
    public final boolean viewAllInterstitialEnabled;
    public final boolean bannerEnabled;

    public AdConfig() {
        RemoteConfig config = RemoteConfig.getInstance();
        this.nativeHomeEnabled = config.getBoolean("nt_home");
        this.interstitialEnabled = config.getBoolean("it_click_video");
        this.viewAllInterstitialEnabled = config.getBoolean("it_viewall_home");
        this.bannerEnabled = config.getBoolean("bn_viewvideotrend");
    }
}
