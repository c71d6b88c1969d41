package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.collections.CollectionsKt;

/** The gallery's saved items, newest first, and its selection mode and selected items. */
public final class GallerySelectionViewModel extends AndroidViewModel {
    public final MutableStateValue items = new MutableStateValue(CollectionsKt.emptyList());
    public final MutableStateValue selectionMode = new MutableStateValue(Boolean.FALSE);
    public final MutableStateValue selectedItems = new MutableStateValue(CollectionsKt.emptyList());

    public GallerySelectionViewModel(Application application) {
        super(application);
    }
}
