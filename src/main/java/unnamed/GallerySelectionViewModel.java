package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** The gallery's saved items, newest first, and its selection mode and selected items. */
public final class GallerySelectionViewModel extends AndroidViewModel {
    public final MutableStateValue items = new MutableStateValue(EmptyItems.INSTANCE);
    public final MutableStateValue selectionMode = new MutableStateValue(Boolean.FALSE);
    public final MutableStateValue selectedItems = new MutableStateValue(EmptyItems.INSTANCE);

    public GallerySelectionViewModel(Application application) {
        super(application);
    }
}
