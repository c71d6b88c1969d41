/*
 * Forwards each insets pass to a MultiCallback built from the same variant and view, which sets
 * the view's top padding to the status-bar height and keeps its other padding.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a header below the status bar (see MultiCallback, variant 22). */
public final class HeaderInsetsListener implements OnApplyWindowInsetsListener {
    private final MultiCallback delegate;

    public HeaderInsetsListener(int variant, View view) {
        // Only the delegate's insets method is ever called here, so the view is a valid owner even
        // though onRefresh would cast it.
        this.delegate = new MultiCallback(variant, view);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return delegate.onApplyWindowInsets(view, insets);
    }
}
