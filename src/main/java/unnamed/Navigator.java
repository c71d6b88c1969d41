package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/** A fragment's NavController. */
public class Navigator {
    public final NavController controller;

    public Navigator(NavController controller) {
        this.controller = controller;
    }

    public Destination currentDestination() {
        return Destination.of(controller.getCurrentDestination());
    }

    public BackStackEntry getPreviousBackStackEntry() {
        NavBackStackEntry entry = controller.getPreviousBackStackEntry();
        return entry == null ? null : new BackStackEntry(entry);
    }

    public void navigate(int id) {
        controller.navigate(id);
    }

    /** Goes back a screen; the first screen stays, as popping it would leave no destination. */
    public boolean popBackStack() {
        return controller.getPreviousBackStackEntry() != null && controller.popBackStack();
    }
}
