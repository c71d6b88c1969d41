package unnamed;

import kotlinx.coroutines.Job;

/** A coroutine Job (see oy2). */
public class Cancellable extends oy2 {
    public Cancellable(Job job) {
        super(job);
    }
}
