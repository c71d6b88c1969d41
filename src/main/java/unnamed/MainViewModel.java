package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The activity's view model: whether the camera permission is granted. */
public final class MainViewModel extends ViewModel {
    public final PermissionState permissionState = new PermissionState();

    public static final class PermissionState {
        public final MutableStateFlow<Boolean> granted = StateFlowKt.MutableStateFlow(null);
    }
}
