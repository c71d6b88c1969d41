package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/** A fragment's NavController. */
public class Navigator {
    public final NavController controller;

    public Navigator(NavController controller) {
        this.controller = controller;
    }

    public NavDestination currentDestination() {
        return controller.getCurrentDestination();
    }

    public void navigate(int id) {
        controller.navigate(id);
    }
}
