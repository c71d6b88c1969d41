package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's list + list. */
public final class CollectionsPlus {
    private CollectionsPlus() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List plus(List first, List second) {
        List result = new ArrayList(first);
        result.addAll(second);
        return result;
    }
}
