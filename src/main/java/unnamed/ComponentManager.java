package unnamed;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;

/**
 * The activity's component managers: 0 builds the activity component and keeps the retained
 * manager (1) in source; the retained manager keeps the activity as its view-model store owner.
 */
public final class ComponentManager {
    public final Object source;
    public final MainActivity activity;
    private final int variant;
    private Object component;

    public ComponentManager(MainActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
        this.source = variant == 0 ? new ComponentManager(activity, 1) : activity;
    }

    public synchronized Object getComponent() {
        if (component == null) {
            AppComponent app = (AppComponent) ((ComponentHolder) activity.getApplication()).getComponent();
            component = variant == 0 ? new ActivityComponentImpl(app) : app;
        }
        return component;
    }
}
