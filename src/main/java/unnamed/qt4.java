package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy value (see LazyValue). */
public final class qt4 extends LazyValue {
    public qt4(Function0<?> initializer) {
        super(initializer);
    }

    public qt4(Function0<?> initializer, Object lock) {
        super(initializer, lock);
    }
}
