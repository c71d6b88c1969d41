/*
 * Holds billing's product catalogue as a state flow keyed by product id. It starts as an empty
 * map, so collectors get a value before any query returns.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The products that billing sells, by id, once queried. */
public final class ProductViewModel extends ViewModel {
    public final BillingViewModel.Billing billing;
    /**
     * Volatile, so a write from one thread is seen by the others.
     */
    public volatile boolean isLoaded;
    public final MutableStateFlow<Map<String, ProductInfo>> products = StateFlowKt.MutableStateFlow(Collections.emptyMap());

    public ProductViewModel(BillingViewModel.Billing billing) {
        this.billing = billing;
    }
}
