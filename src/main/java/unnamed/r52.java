package unnamed;

import java.util.AbstractList;

/** An enum's entries (Kotlin's EnumEntries) as a read-only list. */
public final class r52<E extends Enum<E>> extends AbstractList<E> {
    private final E[] entries;

    public r52(E[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
