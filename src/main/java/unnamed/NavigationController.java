/*
 * Adds lookup of the current destination to the NavController wrapper, wrapping the result in a
 * NavigationDestination.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/** A fragment's NavController (see Navigator). */
public final class NavigationController extends Navigator {
    public NavigationController(NavController controller) {
        super(controller);
    }

    public NavigationDestination getCurrentDestination() {
        NavDestination destination = controller.getCurrentDestination();
        // Returns null when the controller has no current destination, rather than wrapping null.
        return destination == null ? null : new NavigationDestination(destination);
    }
}
