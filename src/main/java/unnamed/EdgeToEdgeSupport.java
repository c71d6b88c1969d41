package unnamed;

/** The default scrim of edge-to-edge navigation bars. */
public final class EdgeToEdgeSupport {
    public static final int defaultScrim = 0xE6FFFFFF;

    private EdgeToEdgeSupport() {
    }
}
