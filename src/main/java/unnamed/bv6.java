package unnamed;

/** Kotlin's enumEntries(values()). */
public final class bv6 {
    private bv6() {
    }

    public static <E extends Enum<E>> r52<E> d(E[] values) {
        return new r52<>(values);
    }
}
