/*
 * Converts a ProductDetails into the paywall's own types once, when it is built. The one-time
 * price becomes a PricePhase and each subscription offer becomes an OfferInfo, while the raw
 * details stay reachable.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/** Play Billing's ProductDetails as the paywall reads it: its one-time price or its subscription offers. */
public final class ProductInfo {
    public final ProductDetails details;
    public final PricePhase oneTimePrice;
    public final ArrayList<OfferInfo> subscriptionOfferDetails;

    public ProductInfo(ProductDetails details) {
        this.details = details;
        ProductDetails.PricingPhase price = details.getOneTimePurchaseOfferDetails();
        // Null for subscriptions, which have no one-time offer.
        this.oneTimePrice = price == null ? null : new PricePhase(price);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // Stays null, not an empty list, for in-app products, so readers must check for null
        // before iterating.
        if (offers == null) {
            this.subscriptionOfferDetails = null;
        } else {
            this.subscriptionOfferDetails = new ArrayList<>();
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                subscriptionOfferDetails.add(new OfferInfo(offer));
            }
        }
    }
}
