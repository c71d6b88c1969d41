package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

/** ViewCompat.setOnApplyWindowInsetsListener (u; see ViewInsets). */
public final class a85 {
    private a85() {
    }

    public static void u(View view, OnApplyWindowInsetsListener listener) {
        ViewInsets.setOnApplyWindowInsetsListener(view, listener);
    }
}
