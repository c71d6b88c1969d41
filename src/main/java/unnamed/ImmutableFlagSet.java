package unnamed;

/** The size limit of Hilt's flag tables. */
public final class ImmutableFlagSet {
    public static final int maxTableSize = 1 << 30;

    private ImmutableFlagSet() {
    }
}
