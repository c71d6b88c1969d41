package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO. */
public final class LaunchContexts {
    public static final CoroutineContext background = Dispatchers.getIO();

    private LaunchContexts() {
    }
}
