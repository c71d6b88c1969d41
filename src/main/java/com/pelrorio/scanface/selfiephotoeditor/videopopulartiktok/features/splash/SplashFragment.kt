/*
 * Runs the splash screen and decides where the app goes after it. onViewCreated looks up every
 * required child view, builds the binding, starts the title animation and loading text, and
 * launches a lifecycle-scoped start-up task. The companion functions carry the rest of the flow:
 * fetching and activating remote config and starting billing, reading the two ad flags once,
 * animating the progress value, and picking the next destination. AdsManager.splashShowing is set
 * true in onStart and cleared both in onDestroyView and when awaitRemoteFlags begins.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.splash

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.google.firebase.FirebaseApp
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.TwsApplication

import unnamed.AdsManager
import unnamed.AnimatorUpdateCallback
import unnamed.BaseFragment
import unnamed.BillingInitTask
import unnamed.BillingProducts
import unnamed.BillingViewModel
import unnamed.ConfigSettingsBuilder
import unnamed.ConfigSettingsCallable
import unnamed.CoroutineLauncher
import unnamed.FlowUtils
import unnamed.InsetsCallback
import unnamed.MainDispatcherHolder
import unnamed.NavigationLookup
import unnamed.Navigator
import unnamed.RemoteConfig
import unnamed.SplashBinding
import unnamed.SplashFinishTask
import unnamed.SplashLaunchTask
import unnamed.SplashViewModel
import unnamed.SplashViewModelProvider
import unnamed.TaskAwait
import unnamed.TaskRunner
import unnamed.ViewFinder

class SplashFragment : BaseFragment(R.layout.fragment_splash) {
    /**
     * Both singletons are fetched when the fragment is constructed; initBillingAndConfig and
     * routeNext read remoteConfig through this field.
     */
    val remoteConfig = RemoteConfig.getInstance()
    val adsManager = AdsManager.getInstance()
    /**
     * Assigned only in onViewCreated, after all eight lookups succeed, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SplashBinding

    /**
     * The three holders share one provider class and differ only by the integer; the companion
     * casts configViewModel.value to SplashViewModel and billingViewModel.value to
     * BillingViewModel.
     */
    val viewModel = lazy(SplashViewModelProvider(this, 0))
    val configViewModel = lazy(SplashViewModelProvider(this, 1))
    val billingViewModel = lazy(SplashViewModelProvider(this, 2))
    /**
     * Stays null until onViewCreated; routeNext uses safe calls, so a null controller means no
     * navigation happens.
     */
    var navController: Navigator? = null
    var isReady = false
    /**
     * Holds at most one live progress animation: animateProgress cancels the old one before
     * replacing it, and onDestroyView cancels and clears it.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Checked and set by awaitRemoteFlags so that its body runs once per fragment instance.
     */
    var adsRequested = false

    init {
        // Reads the feature flags and ad ids from remote config.
        RemoteConfig.getInstance().apply {
            getBoolean("nt_result")
            getBoolean("it_scan_more")
            getBoolean("it_try_again")
            getBoolean("it_save")
            getBoolean("it_click_video")
            getBoolean("it_viewall_home")
            getBoolean("it_scan")
            getBoolean("it_onboarding")
            getBoolean("nt_home")
            getBoolean("nt_effects")
            getBoolean("bn_viewvideotrend")
            getBoolean("bn_result")
            getBoolean("enable_sub_show_count_down")
            getBoolean("it_try")
            getBoolean("enable_sub_splash")
            getString("nt_admob_id")
            getString("it_allposition_id")
            getString("oa_allposition_id")
            getBoolean("oa_return")
        }
    }

    /**
     * missingId is advanced before each lookup, so on failure it names the first view not found.
     * For example, if center_content and imgPattern exist but loading does not, missingId is
     * R.id.loading and the raised message names that view. centerContent and imgPattern are only
     * checked for presence and are not stored in the binding.
     */
    override fun onViewCreated(view: View) {
        var missingId = R.id.center_content
        val centerContent: LinearLayout? = ViewFinder.findChildViewById(view, R.id.center_content)
        if (centerContent != null) {
            missingId = R.id.imgPattern
            val imgPattern: ImageView? = ViewFinder.findChildViewById(view, R.id.imgPattern)
            if (imgPattern != null) {
                missingId = R.id.loading
                val loading: LinearLayout? = ViewFinder.findChildViewById(view, R.id.loading)
                if (loading != null) {
                    missingId = R.id.progressBar
                    val progressBar: ProgressBar? = ViewFinder.findChildViewById(view, R.id.progressBar)
                    if (progressBar != null) {
                        missingId = R.id.touch_shield
                        val touchShield: View? = ViewFinder.findChildViewById(view, R.id.touch_shield)
                        if (touchShield != null) {
                            missingId = R.id.txtApp
                            val txtApp: TextView? = ViewFinder.findChildViewById(view, R.id.txtApp)
                            if (txtApp != null) {
                                missingId = R.id.txtProgress
                                val txtProgress: TextView? = ViewFinder.findChildViewById(view, R.id.txtProgress)
                                if (txtProgress != null) {
                                    missingId = R.id.txtProgressValue
                                    val txtProgressValue: TextView? =
                                        ViewFinder.findChildViewById(view, R.id.txtProgressValue)
                                    if (txtProgressValue != null) {
                                        // The root is cast to ConstraintLayout, so a layout whose
                                        // root is another view type throws ClassCastException
                                        // here.
                                        binding = SplashBinding(
                                            view as ConstraintLayout,
                                            loading,
                                            progressBar,
                                            touchShield,
                                            txtApp,
                                            txtProgress,
                                            txtProgressValue
                                        )
                                        navController = NavigationLookup.findNavController(this)

                                        val zoomInOut: Animation =
                                            AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in_out)
                                        (binding.txtApp as TextView).startAnimation(zoomInOut)

                                        // The message language depends only on
                                        // TwsApplication.isRussianRegion1, and the percentage label
                                        // starts at 0% before any animation updates it.
                                        val text = if (TwsApplication.isRussianRegion1) {
                                                "Загрузка приложения...\nРеклама может появиться после загрузки."
                                            } else {
                                                "Loading the app...\nAn ad may appear next."
                                            }
                                        (binding.txtProgress as TextView).text = text
                                        (binding.txtProgressValue as TextView).text = "0%"

                                        val root = binding.root as ConstraintLayout
                                        ViewCompat.setOnApplyWindowInsetsListener(root, InsetsCallback(22, root))

                                        // The task runs in the fragment's lifecycle scope, so its
                                        // work is tied to this fragment's lifecycle.
                                        CoroutineLauncher.launch(
                                            lifecycleScope,
                                            null,
                                            SplashLaunchTask(this, null, 8),
                                            3
                                        )
                                        // Returning here skips the raise below, which runs only
                                        // when some lookup returned null.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        AdsManager.splashShowing = true
    }

    /**
     * Cancelling the animator stops further update callbacks into this fragment once its views are
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressAnimator?.cancel()
        progressAnimator = null
        AdsManager.splashShowing = false
    }

    companion object {
        @JvmStatic
        suspend fun awaitRemoteFlags(fragment: SplashFragment) {
            // The splash flow runs only once per fragment.
            if (fragment.adsRequested) return
            fragment.adsRequested = true

            // The splash flag is cleared and the started flag set before the flows are awaited, so
            // both are already in place while this coroutine is suspended.
            AdsManager.splashShowing = false
            AdsManager.splashFlowStarted = true

            // Comparing with == true makes both a false and a null first value count as disabled;
            // both flags are then passed to SplashFinishTask on the main dispatcher.
            val enableAdSplash =
                FlowUtils.first((fragment.configViewModel.value as SplashViewModel).adSplashFlow) == true
            val enableAdBackground =
                FlowUtils.first((fragment.configViewModel.value as SplashViewModel).adBackgroundFlow) == true

            CoroutineLauncher.runWithContext(
                MainDispatcherHolder.dispatcher,
                SplashFinishTask(fragment, enableAdSplash, enableAdBackground, null)
            )
        }

        /**
         * Returns true only if applying the settings, fetch and activate all finish without an
         * exception. Any failure, including one of FirebaseApp.initializeApp, is swallowed, and the
         * rest of the setup still runs with whatever config values are already active.
         */
        @JvmStatic
        suspend fun initBillingAndConfig(fragment: SplashFragment): Boolean {
            val remoteConfig = fragment.remoteConfig
            var isUpdate = false
            try {
                FirebaseApp.initializeApp(fragment.requireContext())
            } catch (e: Exception) {
            }
            // The minimum fetch interval is 3600 seconds, one hour. That value is copied into a
            // second builder, which is the one applied through ConfigSettingsCallable.
            val configSettings = ConfigSettingsBuilder(0).apply { minimumFetchIntervalSeconds = 3600L }
            val settings = ConfigSettingsBuilder(0).apply {
                minimumFetchIntervalSeconds = configSettings.minimumFetchIntervalSeconds
            }
            try {
                TaskAwait.await(
                    TaskRunner.call(ConfigSettingsCallable(remoteConfig, 2, settings), remoteConfig.executor)
                )
                TaskAwait.await(remoteConfig.fetch())
                TaskAwait.await(remoteConfig.activate())
                isUpdate = true
            } catch (e: Exception) {
            }

            remoteConfig.getBoolean("enable_billing")
            remoteConfig.getLong("splash_min_time_in_milis")
            remoteConfig.getLong("splash_max_time_in_milis")

            // Billing is given two subscription ids and one in-app product id.
            val remoteSubsIds = listOf(
                BillingProducts.primarySubscriptionId(),
                BillingProducts.secondarySubscriptionId()
            )
            val remoteIapIds = listOf(BillingProducts.inAppProductId())

            remoteSubsIds.toString()
            remoteIapIds.toString()

            // Billing starts only while the fragment is still added and attached to an activity;
            // otherwise a warning is logged and billing is left untouched.
            if (fragment.isAdded() && fragment.getActivity() != null) {
                val billing = fragment.billingViewModel.value as BillingViewModel
                // An already initialized BillingViewModel is not started again. The launch uses
                // the view model's own scope, so the task is bound to the view model rather than
                // to the fragment.
                if (!billing.isInitialized) {
                    CoroutineLauncher.launch(
                        billing.viewModelScope,
                        null,
                        BillingInitTask(billing, remoteSubsIds, remoteIapIds, null),
                        3
                    )
                }
            } else {
                BillingProducts.discard(
                    Log.w("SplashFragment", "Fragment đã bị huỷ, bỏ qua khởi tạo Billing")
                )
            }
            return isUpdate
        }

        @JvmStatic
        fun routeNext(fragment: SplashFragment, enableBilling: Boolean, isFirstOpen: Boolean) {
            if (!enableBilling && fragment.remoteConfig.getBoolean("enable_sub_splash")) {
                if (fragment.navController?.currentDestination()?.id != R.id.splashFragment) return
                fragment.navController?.navigate(R.id.action_splashFragment_to_subFragment)
            } else {
                if (fragment.navController?.currentDestination()?.id != R.id.splashFragment) return
                if (isFirstOpen) {
                    fragment.navController?.navigate(R.id.action_splashFragment_to_onBoardFragment)
                } else {
                    fragment.navController?.navigate(R.id.action_splashFragment_to_homeFragment)
                }
            }
        }

        @JvmStatic
        fun animateProgress(fragment: SplashFragment, from: Int, to: Int, durationMs: Long) {
            fragment.progressAnimator?.cancel()
            fragment.progressAnimator = ValueAnimator.ofInt(from, to).apply {
                duration = durationMs
                addUpdateListener(AnimatorUpdateCallback(4, fragment))
                start()
            }
        }
    }
}
