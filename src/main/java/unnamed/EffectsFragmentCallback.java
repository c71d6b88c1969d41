package unnamed;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.effects.EffectsFragment;

import java.util.Map;

/**
 * The effects screen's callbacks: the permission answer (all granted goes on with the effect, else
 * a message and the screen stays) and the scroll, which selects the tab of the list in view.
 */
public final class EffectsFragmentCallback implements ActivityResultCallback<Map<String, Boolean>>, NestedScrollView.OnScrollChangeListener {
    private final EffectsFragment fragment;

    public EffectsFragmentCallback(EffectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> granted) {
        if (!granted.isEmpty() && !granted.containsValue(Boolean.FALSE)) {
            fragment.proceedWithEffect();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.camera_permission_needed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onScrollChange(NestedScrollView view, int x, int y, int oldX, int oldY) {
        int index = 0;
        android.view.View[] titles = fragment.binding.titles();
        for (int i = 0; i < titles.length; i++) {
            if (titles[i].getTop() <= y) {
                index = i;
            }
        }
        fragment.selectTab(index);
    }
}
