/*
 * Thin wrapper that launches an ActivityResultLauncher with an untyped input; because of the raw
 * type, a wrong input type fails only at run time, inside launch.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** An ActivityResultLauncher. */
public class ResultLauncher {
    @SuppressWarnings("rawtypes")
    private final ActivityResultLauncher launcher;

    @SuppressWarnings("rawtypes")
    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @SuppressWarnings("unchecked")
    public void launch(Object input) {
        launcher.launch(input);
    }
}
