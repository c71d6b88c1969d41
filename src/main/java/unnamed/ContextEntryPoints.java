package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** EntryPoints.get for a context: the component of the activity the context belongs to. */
public final class ContextEntryPoints {
    private ContextEntryPoints() {
    }

    public static <T> T get(Context context, Class<T> entryPoint) {
        while (!(context instanceof ComponentHolder) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return EntryPointAccess.get(context, entryPoint);
    }
}
