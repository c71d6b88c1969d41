/*
 * One class with three uses: a CreationExtras slot, a MutableStateFlow that update writes, and a
 * fragment lifecycle callback that logs screen views only for variant 13 with an activity owner.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;

/**
 * The saved-state holder of the activity (extras), a screen's watched flag (state), and as variant
 * 13 MainActivity's fragment lifecycle callback, which logs each screen that resumes.
 */
public final class StateHolder extends FragmentManager.FragmentLifecycleCallbacks {
    public CreationExtras extras;
    /**
     * Starts at null. MutableStateFlow ignores a value equal to the current one, so repeated
     * updates with the same value emit nothing new.
     */
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);
    private final int variant;
    private final Object owner;

    public StateHolder(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    public void update(Object unused, Object value) {
        state.setValue(value);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        // A null owner passes this cast; the variant test then short-circuits, so holders built
        // with variant 0 and no owner do nothing here.
        MainActivity activity = (MainActivity) owner;
        if (variant == 13 && activity.analytics != null) {
            Bundle params = new Bundle();
            params.putString("screen_name", activity.getCurrentFragmentName());
            activity.analytics.logEvent("screen_view", params);
        }
    }
}
