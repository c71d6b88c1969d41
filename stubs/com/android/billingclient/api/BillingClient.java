/*
 * Stand-in for Google Play Billing, which no registry here serves and whose store can't be
 * reached: it connects at once, lists the app's products with their prices as the store would,
 * answers as a store where this user has bought nothing, and its purchase flow never grants.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    /** The store's catalogue: a weekly plan with a three-day free trial, a yearly plan, a one-time unlock. */
    private static final List<ProductDetails> CATALOGUE = Arrays.asList(
            new ProductDetails("premium_weekly", null, Arrays.asList(
                    new ProductDetails.SubscriptionOfferDetails(new ProductDetails.PricingPhase(0L),
                            new ProductDetails.PricingPhase(4_990_000L)),
                    new ProductDetails.SubscriptionOfferDetails(new ProductDetails.PricingPhase(4_990_000L)))),
            new ProductDetails("premium_yearly", null, Collections.singletonList(
                    new ProductDetails.SubscriptionOfferDetails(new ProductDetails.PricingPhase(29_990_000L)))),
            new ProductDetails("premium_lifetime", new ProductDetails.PricingPhase(49_990_000L), null));

    private boolean ready;

    public BillingClient(Context context) {
    }

    public void startConnection(Runnable onSetupFinished) {
        ready = true;
        onSetupFinished.run();
    }

    public boolean isReady() {
        return ready;
    }

    /** The ids of the products this user owns: none. */
    public List<String> queryPurchases(List<String> productIds) {
        return Collections.emptyList();
    }

    /** The details of the listed products that the store sells. */
    public List<ProductDetails> queryProductDetails(List<String> productIds) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : CATALOGUE) {
            if (productIds.contains(details.getProductId())) {
                found.add(details);
            }
        }
        return found;
    }

    /** The purchase screen: the user leaves it without buying. */
    public int launchBillingFlow(Activity activity, ProductDetails product) {
        return USER_CANCELED;
    }
}
