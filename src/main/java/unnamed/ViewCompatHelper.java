package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/** ViewCompat.setOnApplyWindowInsetsListener (see ViewInsets). */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewInsets.setOnApplyWindowInsetsListener(view, listener);
    }
}
