package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The screens' view of the premium state. */
public final class VipViewModel extends ViewModel {
    public final VipRepository vipRepository;

    public VipViewModel(BillingViewModel.Billing billing) {
        this.vipRepository = new VipRepository(billing.premiumState);
    }

    /** Whether the user is premium. */
    public static final class VipRepository {
        public final MutableStateFlow<Boolean> isVip;

        VipRepository(MutableStateFlow<Boolean> isVip) {
            this.isVip = isVip;
        }
    }
}
