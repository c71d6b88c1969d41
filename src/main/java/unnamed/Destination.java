/*
 * Wraps a NavDestination and copies its id when built, so id keeps the value it had then.
 */
package unnamed;

import androidx.navigation.NavDestination;

/** A NavDestination, with its id at hand. */
public class Destination {
    public final NavDestination destination;
    public final int id;

    public Destination(NavDestination destination) {
        this.destination = destination;
        this.id = destination.getId();
    }

    static Destination of(NavDestination destination) {
        // A null destination gives null rather than a wrapper.
        return destination == null ? null : new Destination(destination);
    }
}
