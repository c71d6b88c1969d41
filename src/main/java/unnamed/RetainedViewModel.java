package unnamed;

import androidx.lifecycle.ViewModel;

/** Keeps the activity's saved-state holder across configuration changes. */
public final class RetainedViewModel extends ViewModel {
    public final StateHolder holder = new StateHolder(0, null);
}
