package unnamed;

import com.android.billingclient.api.ProductDetails;

/** A subscription offer (Play Billing's SubscriptionOfferDetails) with its pricing phases. */
public final class OfferInfo {
    public final PhaseList pricingPhases;

    public OfferInfo(ProductDetails.SubscriptionOfferDetails offer) {
        this.pricingPhases = new PhaseList(offer.getPricingPhaseList());
    }
}
