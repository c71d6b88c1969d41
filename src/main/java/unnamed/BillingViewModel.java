package unnamed;

import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.BillingClient;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The screens' view of billing: whether it was started, and the shared premium state. */
public final class BillingViewModel extends ViewModel {
    public final Billing billing;
    public boolean isInitialized;

    public BillingViewModel(Billing billing) {
        this.billing = billing;
    }

    /** The app's one billing connection and whether the user owns a product. */
    public static final class Billing {
        public final BillingClient client;
        public final MutableStateFlow<Boolean> premiumState = StateFlowKt.MutableStateFlow(false);

        public Billing(BillingClient client) {
            this.client = client;
        }
    }
}
