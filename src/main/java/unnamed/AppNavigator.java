/*
 * Adds popBack over Navigator's controller. It pops one back-stack entry and ignores whether
 * anything was popped.
 */
package unnamed;

import androidx.navigation.NavController;

/** A fragment's NavController (see Navigator). */
public final class AppNavigator extends Navigator {
    public AppNavigator(NavController controller) {
        super(controller);
    }

    public void popBack() {
        controller.popBackStack();
    }
}
