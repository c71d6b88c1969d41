package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy { }. */
public final class Lazies {
    private Lazies() {
    }

    public static LazyValue of(Function0<?> initializer) {
        return new LazyValue(initializer);
    }

    /** lazy(mode) { }: one value, whatever the mode (the screens read it on the main thread). */
    public static LazyHolder lazyOf(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return new LazyHolder(initializer);
    }
}
