/*
 * Adds nothing to ResultLauncher and passes the raw launcher straight to the parent constructor.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** A fragment's ActivityResultLauncher (see ResultLauncher). */
public final class FragmentResultLauncher extends ResultLauncher {
    @SuppressWarnings("rawtypes")
    public FragmentResultLauncher(ActivityResultLauncher launcher) {
        super(launcher);
    }
}
