/*
 * Works in one of two modes, fixed by the constructor. When built from a model class and three
 * producers, getValue creates the view model on its first call. It invokes the store, factory and
 * extras producers, builds a ViewModelProvider from them and fetches the model by the class's Java
 * type. It then caches the model, so later calls invoke nothing. When built from views, the holder
 * only exposes the five public fields, and all producer fields stay null.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Either a view model got lazily (Kotlin's ViewModelLazy: class, store, factory and extras
 * producers) or MainActivity's view binding (root, bottom bar, camera, effects and home buttons).
 */
public class ValueHolder {
    public final Object rootView;
    public final Object bottomBar;
    public final Object cameraButton;
    public final Object effectsButton;
    public final Object homeButton;
    @SuppressWarnings("rawtypes")
    private final KClass modelClass;
    private final Function0<?> storeProducer;
    private final Function0<?> factoryProducer;
    private final Function0<?> extrasProducer;
    /**
     * Null until the first getValue; after that, it is returned as is.
     */
    private ViewModel cached;

    @SuppressWarnings("rawtypes")
    public ValueHolder(KClass modelClass, Function0<?> storeProducer, Function0<?> factoryProducer, Function0<?> extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
        this.rootView = this.bottomBar = this.cameraButton = this.effectsButton = this.homeButton = null;
    }

    public ValueHolder(Object rootView, Object bottomBar, Object cameraButton, Object effectsButton, Object homeButton, int unused) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.cameraButton = cameraButton;
        this.effectsButton = effectsButton;
        this.homeButton = homeButton;
        this.modelClass = null;
        this.storeProducer = this.factoryProducer = this.extrasProducer = null;
    }

    @SuppressWarnings("unchecked")
    public Object getValue() {
        // The provider returns the model already held in the store when there is one, so a fresh
        // holder on the same store gets the same instance.
        if (cached == null) {
            ViewModelProvider provider = new ViewModelProvider((ViewModelStore) storeProducer.invoke(),
                    (ViewModelProvider.Factory) factoryProducer.invoke(), (CreationExtras) extrasProducer.invoke());
            cached = provider.get(JvmClassMappingKt.getJavaClass(modelClass));
        }
        return cached;
    }
}
