/*
 * Returns one of the activity's three view-model sources, chosen by index modulo 3, so this single
 * class serves as the factory, store and extras producer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;

/** The activity's view-model lazies' producers: index % 3 = 0 factory, 1 store, 2 extras. */
public final class ViewModelProducer implements Function0<Object> {
    private final MainActivity activity;
    private final int index;

    public ViewModelProducer(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // An index of 4 gives 4 % 3 = 1, which selects the store. A negative index such as -1
        // gives -1 in Java, which falls through to the default and returns the extras.
        switch (index % 3) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
