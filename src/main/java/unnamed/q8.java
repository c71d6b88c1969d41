package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/** A screen's activity. */
public final class q8 {
    public final FragmentActivity activity;

    public q8(FragmentActivity activity) {
        this.activity = activity;
    }

    public BackDispatcher getOnBackPressedDispatcher() {
        return new BackDispatcher(activity.getOnBackPressedDispatcher());
    }

    /** The activity's OnBackPressedDispatcher: a = addCallback. */
    public static final class BackDispatcher {
        private final OnBackPressedDispatcher dispatcher;

        BackDispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
            dispatcher.addCallback(owner, callback);
        }
    }
}
