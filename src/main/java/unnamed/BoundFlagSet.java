/*
 * Holds a fixed Boolean array and hands out a FlagIterator over it. The only instance is built
 * from an empty array, so its size is 0 and isEmpty is true.
 */
package unnamed;

/** The values bound to @DisableFragmentGetContextFix: this app binds none. */
public final class BoundFlagSet {
    public static final BoundFlagSet INSTANCE = new BoundFlagSet(new Boolean[0]);
    public final int size;
    private final Boolean[] values;

    private BoundFlagSet(Boolean[] values) {
        this.values = values;
        // size is fixed at construction because the array is never replaced.
        this.size = values.length;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public FlagIterator iterator() {
        return new FlagIterator(values);
    }
}
