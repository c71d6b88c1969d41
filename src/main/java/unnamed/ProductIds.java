/*
 * Static entry points that forward to BillingProducts, so every caller gets the same subscription
 * and in-app ids from one place.
 */
package unnamed;

/** The products the paywall sells (see BillingProducts). */
public final class ProductIds {
    private ProductIds() {
    }

    public static String firstSubscriptionId() {
        return BillingProducts.primarySubscriptionId();
    }

    public static String secondSubscriptionId() {
        return BillingProducts.secondarySubscriptionId();
    }

    public static String inAppProductId() {
        return BillingProducts.inAppProductId();
    }
}
