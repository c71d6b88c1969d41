/*
 * Starts a coroutine in the given scope with CoroutineStart.DEFAULT, choosing its extra context
 * from the defaults mask.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch; bit 1 of defaults means "no context given". */
public final class Coroutines {
    private Coroutines() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // A set low bit or a null context gives EmptyCoroutineContext, so the coroutine gets the
        // scope's context unchanged. With defaults 3, for example, any context passed in is
        // ignored.
        CoroutineContext ctx = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // DEFAULT schedules the block at once on the dispatcher of the combined context.
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }
}
