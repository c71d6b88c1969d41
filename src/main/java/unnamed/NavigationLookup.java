/*
 * Finds the NavController for a fragment and returns it wrapped in a Navigator.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** NavHostFragment.findNavController. */
public final class NavigationLookup {
    private NavigationLookup() {
    }

    public static Navigator findNavController(Fragment fragment) {
        // Each call creates a new wrapper around the same controller.
        return new Navigator(NavHostFragment.findNavController(fragment));
    }
}
