package unnamed;

import android.app.Application;

import com.android.billingclient.api.BillingClient;

/** The app-wide DI container that Hilt would generate: the singletons the view models get. */
public final class AppComponent {
    public final Application application;
    public final BillingViewModel.Billing billing;

    public AppComponent(Application application) {
        this.application = application;
        this.billing = new BillingViewModel.Billing(new BillingClient(application));
    }
}
