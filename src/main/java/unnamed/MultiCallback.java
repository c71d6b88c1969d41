/*
 * Serves two roles depending on which listener interface is used. As an insets listener, it sets
 * the view's top padding to the status-bar height and keeps its other padding. As a refresh
 * listener, it treats the owner as the home fragment and starts a collector coroutine in that
 * fragment's view lifecycle scope. The variant number isn't stored; the role follows from which
 * method the caller invokes.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.home.HomeFragment;

/** Home's callbacks: 22 keeps the header below the status bar, 23 reloads the feed on pull. */
public class MultiCallback implements OnApplyWindowInsetsListener, SwipeRefreshLayout.OnRefreshListener {
    private final Object owner;

    public MultiCallback(int variant, Object owner) {
        // The owner is a view for the insets role and must be a HomeFragment for refresh, since
        // onRefresh casts it.
        this.owner = owner;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        // Only the top padding is replaced, so repeated insets passes set it again rather than
        // adding to it.
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    @Override
    public void onRefresh() {
        HomeFragment fragment = (HomeFragment) owner;
        // The coroutine belongs to the fragment's view lifecycle, so it is cancelled when that
        // view is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewOwner()), null, new HomeCollector(fragment, null, 2), 3);
    }
}
