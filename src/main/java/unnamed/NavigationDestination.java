/*
 * Wraps a NavDestination by passing it to Destination's constructor.
 */
package unnamed;

import androidx.navigation.NavDestination;

/** A NavDestination (see Destination). */
public final class NavigationDestination extends Destination {
    public NavigationDestination(NavDestination destination) {
        super(destination);
    }
}
