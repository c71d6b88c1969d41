package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** A coroutine Job: c = cancel. */
public class oy2 {
    public final Job job;

    public oy2(Job job) {
        this.job = job;
    }

    public void c(CancellationException cause) {
        job.cancel(cause);
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
