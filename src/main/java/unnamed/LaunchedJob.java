package unnamed;

import kotlinx.coroutines.Job;

/** A launched coroutine's Job (see oy2). */
public final class LaunchedJob extends Cancellable {
    public LaunchedJob(Job job) {
        super(job);
    }
}
