package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/** A NavController (see Navigator): f = getCurrentDestination, m = navigate. */
public final class ol3 extends Navigator {
    public ol3(NavController controller) {
        super(controller);
    }

    public kl3 f() {
        NavDestination destination = controller.getCurrentDestination();
        return destination == null ? null : new kl3(destination);
    }

    public void m(int id) {
        navigate(id);
    }
}
