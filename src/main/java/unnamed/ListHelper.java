package unnamed;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf. */
public final class ListHelper {
    private ListHelper() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }
}
