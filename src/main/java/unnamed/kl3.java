package unnamed;

import androidx.navigation.NavDestination;

/** A NavDestination (see Destination): i is its id. */
public final class kl3 extends Destination {
    public final int i;

    public kl3(NavDestination destination) {
        super(destination);
        this.i = id;
    }
}
