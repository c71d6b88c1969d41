package unnamed;

/** The ad switches after a result, read from remote config when the screen is made. */
public final class AdFlags {
    public final boolean nativeAdEnabled = RemoteConfig.getInstance().getBoolean("nt_result");
    public final boolean backAdEnabled = RemoteConfig.getInstance().getBoolean("it_scan_more");
}
