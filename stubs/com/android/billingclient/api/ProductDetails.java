/*
 * Stand-in for Google Play Billing's product details (see BillingClient): a product's one-time
 * price or its subscription offers, each a list of pricing phases.
 */
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final PricingPhase oneTimePrice;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, PricingPhase oneTimePrice, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.oneTimePrice = oneTimePrice;
        this.offers = offers;
    }

    public String getProductId() {
        return productId;
    }

    /** The one-time price of an in-app product; null for a subscription. */
    public PricingPhase getOneTimePurchaseOfferDetails() {
        return oneTimePrice;
    }

    /** A subscription's offers; null for an in-app product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final List<PricingPhase> phases;

        SubscriptionOfferDetails(PricingPhase... phases) {
            this.phases = Arrays.asList(phases);
        }

        public List<PricingPhase> getPricingPhaseList() {
            return phases;
        }
    }

    public static final class PricingPhase {
        private final long priceAmountMicros;

        PricingPhase(long priceAmountMicros) {
            this.priceAmountMicros = priceAmountMicros;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        /** The price in the store's currency (US dollars), "Free" at zero. */
        public String getFormattedPrice() {
            if (priceAmountMicros == 0L) {
                return "Free";
            }
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            format.setCurrency(Currency.getInstance("USD"));
            return format.format(priceAmountMicros / 1_000_000.0);
        }
    }
}
