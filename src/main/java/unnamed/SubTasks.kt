package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.sub.SubFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Asks billing for the details of the products the paywall sells. */
class ProductQueryTask(
    private val viewModel: ProductViewModel,
    private val subscriptionIds: List<String>,
    private val inAppIds: List<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val details = viewModel.billing.client.queryProductDetails(subscriptionIds + inAppIds)
        viewModel.products.value = details.associate { it.productId to ProductInfo(it) }
        viewModel.isLoaded = true
    }
}

/** Asks billing again what the user owns (variant 1), so premium follows the store. */
class ProductRefreshTask(private val viewModel: ProductViewModel, completion: Continuation<*>?, variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = listOf(ProductIds.firstSubscriptionId(), ProductIds.secondSubscriptionId(), ProductIds.inAppProductId())
        viewModel.billing.premiumState.value = viewModel.billing.client.queryPurchases(ids).isNotEmpty()
    }
}

/**
 * The paywall's collectors: 1 marks the chosen plan and leaves once the user is premium; 2, 4 and
 * 6 show the three-day pack's, the trial pack's and the lifetime pack's prices.
 */
class SubFragmentTask(private val fragment: SubFragment, completion: Continuation<*>?, private val selector: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.viewBinding
        if (selector == 1) {
            SubClickListener.choose(fragment, fragment.pricingState.selectedPack)
            fragment.getVipViewModel().vipRepository.isVip.collect { premium ->
                if (premium) SubClickListener.leave(fragment.getNavController().controller)
            }
            return
        }
        fragment.getProductViewModel().products.collect { products ->
            when (selector) {
                2 -> products[ProductIds.firstSubscriptionId()]?.let { (binding.tv3DayPackPrice as TextView).text = SubFragment.getVideoUrl(it) }
                4 -> products[ProductIds.secondSubscriptionId()]?.let { (binding.tvAfterTrialPrice as TextView).text = SubFragment.getVideoUrl(it) }
                else -> products[ProductIds.inAppProductId()]?.oneTimePrice?.let { (binding.tvLifetimePrice as TextView).text = it.formattedPrice }
            }
        }
    }
}

/**
 * Counts the close button's wait down a second at a time from the holder's value, then shows the
 * close button; with the countdown switched off in remote config, the close button shows at once.
 */
class CountdownTask(private val count: Ref.IntRef, private val fragment: SubFragment, completion: Continuation<*>?, variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.viewBinding
        if (RemoteConfig.getInstance().getBoolean("enable_sub_show_count_down")) {
            while (count.element > 0) {
                delay(1000)
                count.element--
                (binding.tvXIconCountDown as TextView).text = count.element.toString()
            }
        }
        binding.tvXIconCountDown.visibility = View.GONE
        binding.icClose.visibility = View.VISIBLE
        binding.icClose.setOnClickListener(SubClickListener(fragment, 5))
    }
}

/** Scrolls the benefits on by one every few seconds, round and round. */
class AutoScrollTask(private val fragment: SubFragment, completion: Continuation<*>?, variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = fragment.viewBinding.rcvBenefits as RecyclerView
        while (true) {
            delay(2500)
            val count = list.adapter?.itemCount ?: 0
            if (count > 0) {
                val first = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                list.smoothScrollToPosition((first + 1) % count)
            }
        }
    }
}
