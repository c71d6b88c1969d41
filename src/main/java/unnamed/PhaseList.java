package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/** An offer's pricing phases, in order (Play Billing's PricingPhases). */
public final class PhaseList {
    public final ArrayList<PricePhase> phases = new ArrayList<>();

    public PhaseList(List<ProductDetails.PricingPhase> list) {
        for (ProductDetails.PricingPhase phase : list) {
            phases.add(new PricePhase(phase));
        }
    }
}
