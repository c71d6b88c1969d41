/*
 * Passes the model class and its three producers unchanged to ValueHolder's constructor and adds
 * no behaviour of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Kotlin's ViewModelLazy (see ValueHolder). */
public final class ViewModelDelegate extends ValueHolder {
    @SuppressWarnings("rawtypes")
    public ViewModelDelegate(KClass modelClass, Function0<?> storeProducer, Function0<?> factoryProducer, Function0<?> extrasProducer) {
        super(modelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
