package unnamed;

import java.util.List;

/** Kotlin's listOf (P; see ListHelper). */
public final class s00 {
    private s00() {
    }

    @SafeVarargs
    public static <T> List<T> P(T... items) {
        return ListHelper.listOf(items);
    }
}
