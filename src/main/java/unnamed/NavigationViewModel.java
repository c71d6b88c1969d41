/*
 * Takes a screen back by popping the NavController's back stack.
 */
package unnamed;

import androidx.navigation.NavController;

/** A screen's way back. */
public final class NavigationViewModel {
    private final NavController controller;

    public NavigationViewModel(NavController controller) {
        this.controller = controller;
    }

    public void navigateBack() {
        // The result is dropped, so callers can't tell whether a screen was actually popped.
        controller.popBackStack();
    }
}
