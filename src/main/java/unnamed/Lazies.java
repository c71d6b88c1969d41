package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy { }. */
public final class Lazies {
    private Lazies() {
    }

    public static LazyValue of(Function0<?> initializer) {
        return new LazyValue(initializer);
    }
}
