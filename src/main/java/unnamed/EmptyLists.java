package unnamed;

import java.util.Collections;
import java.util.List;

/** Kotlin's emptyList. */
public final class EmptyLists {
    @SuppressWarnings("rawtypes")
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
