/*
 * Runs each dispatched block by handing it, with its context, to the wrapped dispatcher. Other
 * dispatcher decisions, such as isDispatchNeeded, keep CoroutineDispatcher's defaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A coroutine dispatcher that hands its work to another. */
public final class WorkDispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher delegate;

    public WorkDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }
}
