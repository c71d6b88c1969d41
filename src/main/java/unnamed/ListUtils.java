package unnamed;

import java.util.List;

/** Kotlin's listOf (see ListHelper). */
public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return ListHelper.listOf(items);
    }
}
