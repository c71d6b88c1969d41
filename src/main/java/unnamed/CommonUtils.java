/*
 * Two static helpers: one builds a coroutine scope from a context, the other finds a view below a
 * root.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** CoroutineScope(context) and ViewBindings.findChildViewById. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // CoroutineScope adds a new Job when the context has none, so the scope can be cancelled
        // as a whole.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** The first descendant of root with the id, searching each child's subtree in turn. */
    public static View findChildViewById(View root, int id) {
        // A plain View has no children, so the result is null; root's own id is never checked.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Children are searched in index order, each with its whole subtree. When the id occurs
        // under child 0 and child 2, the one under child 0 is returned before child 2 is looked
        // at.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
