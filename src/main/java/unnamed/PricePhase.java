package unnamed;

import com.android.billingclient.api.ProductDetails;

/** One pricing phase (Play Billing's PricingPhase): its price in micros and as shown. */
public final class PricePhase {
    public final long priceAmountMicros;
    public final String formattedPrice;

    public PricePhase(ProductDetails.PricingPhase phase) {
        this.priceAmountMicros = phase.getPriceAmountMicros();
        this.formattedPrice = phase.getFormattedPrice();
    }
}
