package unnamed;

/** The native ad cards (see NativeAdManager). */
public final class NativeAdLoader extends NativeAdManager {
    private static final NativeAdLoader INSTANCE = new NativeAdLoader();

    public static NativeAdLoader getInstance() {
        return INSTANCE;
    }
}
