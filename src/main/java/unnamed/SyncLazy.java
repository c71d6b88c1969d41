package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy { } (see LazyValue). */
public final class SyncLazy extends LazyValue {
    public SyncLazy(Function0<?> initializer) {
        super(initializer);
    }
}
