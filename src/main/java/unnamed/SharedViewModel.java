package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model that the activity shares with its screens. */
public final class SharedViewModel extends ViewModel {
}
