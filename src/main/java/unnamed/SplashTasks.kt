package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.splash.SplashFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.future.await
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The app's remote config (Firebase Remote Config). */
class RemoteConfig private constructor(val config: FirebaseRemoteConfig) {
    val executor: Executor get() = config.executor
    fun getBoolean(key: String) = config.getBoolean(key)
    fun getString(key: String): String = config.getString(key)
    fun getLong(key: String) = config.getLong(key)
    fun fetch(): CompletableFuture<Void> = config.fetch()
    fun activate(): CompletableFuture<Boolean> = config.activate()

    companion object {
        private val instance = RemoteConfig(FirebaseRemoteConfig.getInstance())

        @JvmStatic
        fun getInstance() = instance
    }
}

/** Remote config settings being built. */
class ConfigSettingsBuilder(variant: Int) {
    var minimumFetchIntervalSeconds = 0L
}

/** Applies settings to the remote config (variant 2). */
class ConfigSettingsCallable(private val config: RemoteConfig, variant: Int, private val settings: ConfigSettingsBuilder) :
    Callable<Any?> {
    override fun call(): Any? {
        config.config.setMinimumFetchIntervalSeconds(settings.minimumFetchIntervalSeconds)
        return null
    }
}

/** Tasks.call: runs the callable on the executor. */
object TaskRunner {
    @JvmStatic
    fun <T> call(callable: Callable<T>, executor: Executor): CompletableFuture<T> =
        CompletableFuture.supplyAsync({ callable.call() }, executor)
}

/** Task.await. */
object TaskAwait {
    @JvmStatic
    suspend fun <T> await(task: CompletableFuture<T>): T = task.await()
}

/** Flow.first. */
object FlowUtils {
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T = flow.first()
}

/** Dispatchers.Main. */
object MainDispatcherHolder {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}

/** launch and withContext. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int) =
        scope.launch(if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    @JvmStatic
    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}

/** The product ids that billing is started with. */
object BillingProducts {
    @JvmStatic
    fun primarySubscriptionId() = "premium_weekly"

    @JvmStatic
    fun secondarySubscriptionId() = "premium_yearly"

    @JvmStatic
    fun inAppProductId() = "premium_lifetime"

    @JvmStatic
    fun discard(value: Any?) {
    }
}

/** The ads around the splash; no ad network is here, so no splash ad ever shows. */
class AdsManager private constructor() {
    /** Shows the splash ad when enabled and loaded, then goes on. */
    fun showSplashAd(enabled: Boolean, onDone: Runnable) {
        onDone.run()
    }

    companion object {
        private val instance = AdsManager()

        @JvmField
        var splashShowing = false

        @JvmField
        var splashFlowStarted = false

        @JvmStatic
        fun getInstance() = instance
    }
}

/** The splash's ad switches, read from remote config when asked. */
class SplashViewModel : ViewModel() {
    val adSplashFlow: Flow<Boolean> = flow { emit(RemoteConfig.getInstance().getBoolean("enable_ad_splash")) }
    val adBackgroundFlow: Flow<Boolean> = flow { emit(RemoteConfig.getInstance().getBoolean("oa_return")) }
}

/** Connects billing and notes whether the user owns one of the products. */
class BillingInitTask(
    private val viewModel: BillingViewModel,
    private val subscriptionIds: List<String>,
    private val inAppIds: List<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isInitialized = true
        val billing = viewModel.billing
        billing.client.startConnection {
            val owned = billing.client.queryPurchases(subscriptionIds + inAppIds)
            billing.premiumState.value = owned.isNotEmpty()
        }
    }
}

/**
 * The splash (variant 8): remote config and billing, the progress filling over the splash's
 * minimum time, then the ad flags and the route.
 */
class SplashLaunchTask(private val fragment: SplashFragment, completion: Continuation<*>?, variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SplashFragment.initBillingAndConfig(fragment)
        val minTime = fragment.remoteConfig.getLong("splash_min_time_in_milis").takeIf { it > 0 } ?: 3000L
        SplashFragment.animateProgress(fragment, 0, 100, minTime)
        delay(minTime)
        SplashFragment.awaitRemoteFlags(fragment)
    }
}

/** After the splash ad (if any): route to the paywall, the onboarding or home. */
class SplashFinishTask(
    private val fragment: SplashFragment,
    private val enableAdSplash: Boolean,
    private val enableAdBackground: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val premium = (fragment.billingViewModel.value as BillingViewModel).billing.premiumState.value
        Log.i("SplashFragment", "splash ad $enableAdSplash, background ad $enableAdBackground")
        AdsManager.getInstance().showSplashAd(enableAdSplash) {
            SplashFragment.routeNext(fragment, premium, LocalCache().isFirstOpen)
        }
    }
}
