package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** An ActivityResultLauncher: a = launch. */
public final class fg2 extends ResultLauncher {
    @SuppressWarnings("rawtypes")
    public fg2(ActivityResultLauncher launcher) {
        super(launcher);
    }

    public void a(Object input) {
        launch(input);
    }
}
