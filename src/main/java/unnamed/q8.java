package unnamed;

import androidx.fragment.app.FragmentActivity;

/** A screen's activity. */
public final class q8 {
    public final FragmentActivity activity;

    public q8(FragmentActivity activity) {
        this.activity = activity;
    }
}
