package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy value (see LazyValue). */
public final class LazyHolder extends LazyValue {
    public LazyHolder(Function0<?> initializer) {
        super(initializer);
    }
}
