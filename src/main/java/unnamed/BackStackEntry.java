/*
 * Wraps a NavBackStackEntry and converts its destination once, when made, through Destination.of.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

/** A NavBackStackEntry, with its destination. */
public final class BackStackEntry {
    public final NavBackStackEntry entry;
    public final Destination destination;

    public BackStackEntry(NavBackStackEntry entry) {
        this.entry = entry;
        this.destination = Destination.of(entry.getDestination());
    }
}
