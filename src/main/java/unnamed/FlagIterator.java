/*
 * Walks a Boolean array from index 0, holding the caller's array rather than a copy. Calling
 * next() past the end throws NoSuchElementException instead of going out of bounds.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the bound values of a Hilt flag. */
public final class FlagIterator implements Iterator<Boolean> {
    private final Boolean[] values;
    private int next;

    public FlagIterator(Boolean[] values) {
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return next < values.length;
    }

    @Override
    public Boolean next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return values[next++];
    }
}
