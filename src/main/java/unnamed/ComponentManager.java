package unnamed;

import androidx.fragment.app.Fragment;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;

/**
 * The activity's component managers: 0 builds the activity component and keeps the retained
 * manager (1) in source; the retained manager keeps the activity as its view-model store owner.
 * A fragment's manager (2) builds the fragment component below its activity's.
 */
public final class ComponentManager implements ComponentHolder {
    public final Object source;
    public final MainActivity activity;
    private final int variant;
    private Object component;

    public ComponentManager(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
        this.source = variant == 0 ? new ComponentManager(activity, 1) : activity;
    }

    public ComponentManager(Fragment fragment) {
        this.activity = (MainActivity) fragment.requireActivity();
        this.variant = 2;
        this.source = fragment;
    }

    @Override
    public synchronized Object getComponent() {
        if (component == null && variant == 2) {
            component = new FragmentComponentImpl((ActivityComponentImpl) activity.getComponent());
        } else if (component == null) {
            AppComponent app = (AppComponent) ((ComponentHolder) activity.getApplication()).getComponent();
            component = variant == 0 ? new ActivityComponentImpl(app) : app;
        }
        return component;
    }
}
