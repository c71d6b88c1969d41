/*
 * Holds the state the activity shares across screens. The premium state wraps the billing's own
 * flow. The shipped feed is loaded lazily: the first read of defaultVideos parses the assets file
 * and also publishes the list through videosState, so anyone watching that flow gets the feed at
 * that moment. The permission flow starts as null, meaning the answer is not known yet.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.Video;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The activity's view model: whether the camera permission is granted, the premium state, and
 * the videos the player pages through (a chosen list, else the shipped feed).
 */
public final class MainViewModel extends ViewModel {
    public final PermissionState permissionState = new PermissionState();
    public final State premiumState;
    public final List<Video> videoList = new ArrayList<>();
    public final Lazy defaultVideos;
    public final State videosState;

    public MainViewModel(Application application, BillingViewModel.Billing billing) {
        // The billing's flow object is shared, not copied, so premium changes there are seen here.
        this.premiumState = new State(billing.premiumState);
        // Starts empty; it fills only once defaultVideos is first read.
        this.videosState = new State(StateFlowKt.MutableStateFlow(new ArrayList<Video>()));
        // Later reads return the same list without reading the file again. Kotlin's lazy does not
        // keep a failure, so after an exception the next read tries again.
        this.defaultVideos = LazyKt.lazy(() -> {
            try {
                List<Video> videos = HomeViewModel.readVideos(application);
                videosState.flow.setValue(videos);
                return videos;
            } catch (Exception e) {
                // The checked exception is wrapped in an unchecked one because the lazy
                // initializer cannot throw checked exceptions.
                throw new IllegalStateException("Can't read " + HomeViewModel.DATA_FILE, e);
            }
        });
    }

    public static final class PermissionState {
        /**
         * null means not yet asked, which is kept apart from false, meaning denied.
         */
        public final MutableStateFlow<Boolean> granted = StateFlowKt.MutableStateFlow(null);
    }

    /** A value that can be watched. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class State {
        public final MutableStateFlow flow;

        State(MutableStateFlow flow) {
            this.flow = flow;
        }
    }
}
