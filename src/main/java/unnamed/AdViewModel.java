package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The ad screens' view of the premium state. */
public final class AdViewModel extends ViewModel {
    public final PremiumRepository premiumRepository;

    public AdViewModel(BillingViewModel.Billing billing) {
        this.premiumRepository = new PremiumRepository(billing.premiumState);
    }

    /** Whether the user is premium. */
    public static final class PremiumRepository {
        public final MutableStateFlow<Boolean> isPremium;

        PremiumRepository(MutableStateFlow<Boolean> isPremium) {
            this.isPremium = isPremium;
        }
    }
}
