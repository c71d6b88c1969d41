/*
 * Stand-in for Google Play Billing, which no registry here serves and whose store can't be
 * reached: it connects at once and answers as a store where this user has bought nothing.
 */
package com.android.billingclient.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class BillingClient {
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
}
