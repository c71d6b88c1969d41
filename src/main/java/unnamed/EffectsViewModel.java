package unnamed;

import androidx.lifecycle.ViewModel;

/** The effects screen's view model. */
public final class EffectsViewModel extends ViewModel {
}
