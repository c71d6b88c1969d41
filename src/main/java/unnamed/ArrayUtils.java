package unnamed;

import java.util.List;

/** Kotlin's listOf (see ListHelper). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return ListHelper.listOf(items);
    }
}
