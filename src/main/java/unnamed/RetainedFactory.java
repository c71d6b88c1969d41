package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the view model that outlives configuration changes (variant 0). */
public final class RetainedFactory implements ViewModelProvider.Factory {
    public RetainedFactory(int variant, Object owner) {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new RetainedViewModel());
    }
}
