package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's take. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> List<T> take(List<T> items, int count) {
        return new ArrayList<>(items.subList(0, Math.min(count, items.size())));
    }
}
