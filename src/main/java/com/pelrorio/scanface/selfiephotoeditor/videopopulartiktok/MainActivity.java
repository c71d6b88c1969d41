/*
 * Hosts the app's navigation screens in a single activity. The constructor wires three view-model
 * holders, the shared singletons and an activity-result launcher. onCreate lays out the system
 * bars, inflates and checks the main layout, binds the nav controller, attaches the camera and tab
 * click handlers, and starts coroutines for tab state and home loading. The binding and
 * navController fields are filled only in onCreate, so each method that reads them calls
 * the lateinit check and throws if it runs earlier. A lazily built component manager feeds
 * injectDependencies, and static helpers create a Downloads subfolder and show a two-button delete
 * dialog.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.Action;
import unnamed.ActivityComponentImpl;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.BackCallback;
import unnamed.BarInsetsImpl;
import unnamed.BarInsetsImpl30;
import unnamed.BarStyle;
import unnamed.ClickAction;
import unnamed.CommonUtils;
import unnamed.CompatActivity;
import unnamed.ComponentBuilder;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ConfirmClickAction;
import unnamed.ContextReadyListener;
import unnamed.Coroutines;
import unnamed.DefaultFactoryInfo;
import unnamed.EntryPointAccess;
import unnamed.ExtrasBundle;
import unnamed.HomeLoader;
import unnamed.HomeViewModel;
import unnamed.InjectingViewModelFactory;
import unnamed.InsetsListener;
import unnamed.KeySet;
import unnamed.LazyProvider;
import unnamed.LocalCache;
import unnamed.MainViewModel;
import unnamed.PermissionHelper;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.RetainedFactory;
import unnamed.RetainedViewModel;
import unnamed.SharedViewModel;
import unnamed.StartCollector;
import unnamed.Startup;
import unnamed.StateHolder;
import unnamed.TabClickListener;
import unnamed.TabStateCollector;
import unnamed.ValueHolder;
import unnamed.ValueWrapper;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryEntryPoint;
import unnamed.ViewModelFetcher;
import unnamed.ViewModelProducer;

public final class MainActivity extends CompatActivity implements ComponentHolder {

    public static final int NO_FLAGS = 0;

    /** The activity's flags as the paywall reads them; none are set. */
    public static int state = NO_FLAGS;

    /**
     * Monitor for the double-checked creation of component in getComponentManager.
     */
    public final Object lock;
    /**
     * Volatile so that the first, unlocked null check in getComponentManager sees a fully
     * constructed manager once another thread has set it.
     */
    public volatile ComponentManager component;
    public boolean initialized;
    /**
     * Taken from the RetainedViewModel in injectDependencies and left null when the application is
     * not a ComponentHolder; onDestroy clears its extras.
     */
    public StateHolder stateHolder;

    /**
     * Holds the inflated root, the bottom bar, the camera button and both tab buttons; it stays
     * null until onCreate has found every required view.
     */
    public ValueHolder binding;

    /**
     * Read by getCurrentScreenName and navigateToCamera, which both throw while it is still null.
     */
    public NavController navController;

    /**
     * getPrimaryViewModel casts this holder's getValue result to MainViewModel; the three
     * producers passed in the constructor are this holder's only source.
     */
    public final ValueHolder primaryViewModel;

    public final ValueHolder sharedViewModel;

    public final ValueHolder homeViewModel;

    public final PermissionHelper permissionHelper;

    public final AppHelper helper;

    public final AppConfig appConfig;

    public FirebaseAnalytics analytics;

    public final LocalCache cache;

    public long lastTimestamp;

    public final ResultLauncher launcher;

    public boolean hasPendingNav;

    public Toast toast;

    /**
     * Everything here is registered during construction, before any lifecycle callback: the
     * saved-state provider, two context-available listeners (variants 0 and 1), and the result
     * launcher, since registerForActivityResult has to be called before the activity is started.
     */
    public MainActivity() {
        addOnContextAvailableListener(new ContextReadyListener(this, 0));
        this.lock = new Object();
        this.initialized = false;
        addOnContextAvailableListener(new ContextReadyListener(this, 1));
        // Each holder gets its own three producers: indices 0, 3 and 6 go in the third argument
        // slot, and 1/2, 4/5 and 7/8 go in the second and fourth.
        ViewModelProducer function0 = new ViewModelProducer(this, 0);
        this.primaryViewModel = new ValueHolder(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelProducer(this, 1), function0, new ViewModelProducer(this, 2));
        ViewModelProducer function02 = new ViewModelProducer(this, 3);
        this.sharedViewModel = new ValueHolder(Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelProducer(this, 4), function02, new ViewModelProducer(this, 5));
        ViewModelProducer function03 = new ViewModelProducer(this, 6);
        this.homeViewModel = new ValueHolder(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelProducer(this, 7), function03, new ViewModelProducer(this, 8));
        Startup.check();
        this.permissionHelper = PermissionHelper.getInstance();
        this.helper = AppHelper.getInstance();
        AppConfig companion = AppConfig.getInstance();
        this.appConfig = companion;
        this.cache = new LocalCache();
        ResultLauncher registerForActivityResult = registerForActivityResult(new ResultContract(0), new ResultCallback(26, this));
        this.launcher = registerForActivityResult;
    }

    @Override
    public final Object getComponent() {
        // Delegates to the lazily built ComponentManager, so every call shares one instance.
        return getComponentManager().getComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory with the key set and component builder taken from
        // the activity's entry point. requireNonNull makes a null default factory fail here rather
        // than inside the wrapper.
        ViewModelFactory defaultFactory = super.getDefaultViewModelProviderFactory();
        DefaultFactoryInfo factoryInfo = ((ActivityComponentImpl) (ViewModelFactoryEntryPoint) EntryPointAccess.get(this, ViewModelFactoryEntryPoint.class)).defaultFactoryInfo();
        return new InjectingViewModelFactory((KeySet) factoryInfo.keySet, Objects.requireNonNull(defaultFactory), (ComponentBuilder) factoryInfo.componentBuilder);
    }

    public final ComponentManager getComponentManager() {
        // The outer check skips locking once component is set. The inner check stops two threads
        // that both saw null from each building a manager.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    ComponentManager componentManager = new ComponentManager(this, 0);
                    component = componentManager;
                }
            }
        }
        return component;
    }

    /**
     * Calls super.onCreate, so onCreate must call it before anything else. It then fetches a
     * RetainedViewModel through a ViewModelFetcher built on the retained manager's activity and
     * source, and keeps that model's StateHolder.
     */
    public final void injectDependencies(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the Application is not a ComponentHolder, this is skipped and stateHolder stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof ComponentHolder) {
            ComponentManager retainedManager = (ComponentManager) getComponentManager().source;
            MainActivity activity = retainedManager.activity;
            MainActivity savedState = (MainActivity) retainedManager.source;
            RetainedFactory retainedFactory = new RetainedFactory(0, savedState);
            ViewModelFetcher fetcher = new ViewModelFetcher(activity, retainedFactory);
            RetainedViewModel retainedViewModel = (RetainedViewModel) fetcher.get(RetainedViewModel.class);
            StateHolder holder = retainedViewModel.holder;
            this.stateHolder = holder;
            // Extras are filled only when absent. After onDestroy has nulled them, the next
            // instance sets them again from its own default creation extras.
            if ((ExtrasBundle) holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    // Falls back to the activity name when no child fragment is found
    public final String getCurrentFragmentName() {
        // Takes the last entry in the nav host's child fragment list as the current fragment. A
        // null at any step of that chain leaves lastOrNull null, and any exception is swallowed,
        // so both cases reach the fallback name.
        try {
            Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.appNavHost);
            FragmentManager childFragmentManager;
            List fragments;
            Fragment lastOrNull;
            if (navHostFragment != null && (childFragmentManager = navHostFragment.getChildFragmentManager()) != null
                    && (fragments = childFragmentManager.getFragments()) != null) {
                lastOrNull = (Fragment) CollectionsKt.lastOrNull(fragments);
            } else {
                lastOrNull = null;
            }
            if (lastOrNull != null) {
                return lastOrNull.getClass().getSimpleName();
            }
        } catch (Exception e) {
        }
        return "MainActivity";
    }

    public final MainViewModel getPrimaryViewModel() {
        return (MainViewModel) this.primaryViewModel.getValue();
    }

    /**
     * Maps the current destination id to a fixed label. homeFragment gives "HomeFragment",
     * effectsFragment gives "EffectsFragment", cameraFragment gives "CameraFragment" and
     * galleryFragment gives "GalleryFragment". A null destination or any other id gives
     * "other_screen".
     */
    public final String getCurrentScreenName() {
        Integer num = null;
        NavController navController = this.navController;
        if (navController == null) {
            // The lateinit check is followed by throw null, so this path always ends in an
            // exception even if that call returns.
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null) {
            num = destination.getId();
        }
        if (num == null || num.intValue() != R.id.homeFragment) {
            if (num == null || num.intValue() != R.id.effectsFragment) {
                if (num == null || num.intValue() != R.id.cameraFragment) {
                    if (num == null || num.intValue() != R.id.galleryFragment) {
                        return "other_screen";
                    }
                    return "GalleryFragment";
                }
                return "CameraFragment";
            }
            return "EffectsFragment";
        }
        return "HomeFragment";
    }

    @Override
    public final void onDestroy() {
        // Clears the extras set in injectDependencies after the framework teardown. The null check
        // covers runs where no StateHolder was obtained.
        super.onDestroy();
        StateHolder holder = this.stateHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the folder is created again if it was removed while the
        // activity was paused.
        createGalleryFolder();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new StartCollector coroutine is launched in the lifecycle scope on every onStart.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new StartCollector(this, null, 1), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must stay first, because it performs super.onCreate, which getSupportFragmentManager,
        // setContentView and the other steps below depend on.
        injectDependencies(savedInstanceState);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.analytics = firebaseAnalytics;

        // The system bars get style (0, 0) and the navigation bar gets (-1, -1). API 30 and above
        // use BarInsetsImpl30 and older versions use BarInsetsImpl; the cutout is adjusted on the
        // same window after setUp.
        BarStyle systemBarStyle = new BarStyle(0, 0);
        BarStyle navigationBarStyle = new BarStyle(-1, -1);
        View view = getWindow().getDecorView();
        BarInsetsImpl barInsets;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            barInsets = new BarInsetsImpl30();
        } else {
            barInsets = new BarInsetsImpl();
        }
        Window window = getWindow();
        barInsets.setUp(systemBarStyle, navigationBarStyle, window, view, false, false);
        Window window1 = getWindow();
        barInsets.adjustCutout(window1);

        // The layout is inflated without a parent, and each required child is checked in turn
        // while missingId tracks the current one. For example, if btnCamera is absent, missingId
        // is R.id.btnCamera and the error at the end names that resource.
        View content = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId = R.id.appNavHost;
        if ((FragmentContainerView) CommonUtils.findChildViewById(content, R.id.appNavHost) != null) {
            missingId = R.id.bottomNavBar;
            FrameLayout bottomNavBar = (FrameLayout) CommonUtils.findChildViewById(content, R.id.bottomNavBar);
            if (bottomNavBar != null) {
                missingId = R.id.btnCamera;
                ImageView btnCamera = (ImageView) CommonUtils.findChildViewById(content, R.id.btnCamera);
                if (btnCamera != null) {
                    missingId = R.id.btnEffects;
                    TextView btnEffects = (TextView) CommonUtils.findChildViewById(content, R.id.btnEffects);
                    if (btnEffects != null) {
                        missingId = R.id.btnHome;
                        TextView btnHome = (TextView) CommonUtils.findChildViewById(content, R.id.btnHome);
                        if (btnHome != null) {
                            ConstraintLayout container = (ConstraintLayout) content;
                            // The binding is stored before any of the null checks below, so they
                            // pass on this path.
                            this.binding = new ValueHolder(container, bottomNavBar, btnCamera, btnEffects, btnHome, 0);
                            setContentView(container);

                            FragmentManager fragment = getSupportFragmentManager();
                            // Registers StateHolder variant 13 as the fragment manager's
                            // lifecycle callback.
                            StateHolder listener = new StateHolder(13, this);
                            fragment.registerFragmentLifecycleCallbacks(listener, false);

                            ValueHolder binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout root = (ConstraintLayout) binding.rootView;
                            InsetsListener flagsTransforms = new InsetsListener(1);
                            ViewCompat.setOnApplyWindowInsetsListener(root, flagsTransforms);

                            Fragment soft = getSupportFragmentManager().findFragmentById(R.id.appNavHost);
                            // This cast requires the fragment in appNavHost to be a
                            // NavHostFragment; the earlier check only proved that the container
                            // view exists.
                            NavController bookshelf = ((NavHostFragment) soft).getNavController();
                            this.navController = bookshelf;

                            // One set is the selected look (purple1 with the selected trending and
                            // gallery icons) and the other is the unselected look (text_grey4 with
                            // the unselected icons). The argument order passed to
                            // TabStateCollector mixes the two sets, so it must be kept in step
                            // with that collector's parameters.
                            int r = ContextCompat.getColor(this, R.color.purple1);
                            Drawable book = ContextCompat.getDrawable(this, R.drawable.ic_selected_trending);
                            Drawable name = ContextCompat.getDrawable(this, R.drawable.ic_selected_gallery);
                            int act = ContextCompat.getColor(this, R.color.text_grey4);
                            Drawable mailbox = ContextCompat.getDrawable(this, R.drawable.ic_unselected_trending);
                            Drawable layout = ContextCompat.getDrawable(this, R.drawable.ic_unselected_gallery);

                            // A single lazy value from LazyProvider variant 5 is shared by both
                            // tab listeners below.
                            Lazy lazy = LazyKt.lazy(new LazyProvider(5, this));

                            ValueHolder binding1 = this.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding1.cameraButton).setOnClickListener(new ClickAction(5, this));

                            ValueHolder binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) binding2.effectsButton).setOnClickListener(new TabClickListener(this, lazy, 0));

                            ValueHolder binding3 = this.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextView) binding3.homeButton).setOnClickListener(new TabClickListener(this, lazy, 1));

                            // Tab colours and icons are applied by this collector in the lifecycle
                            // scope, using the values loaded above.
                            Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new TabStateCollector(this, r, book, layout, act, name, mailbox, null), 3);

                            BackCallback meta = new BackCallback(2, this);
                            // Registers the back callback with this activity as its lifecycle
                            // owner.
                            getOnBackPressedDispatcher().addCallback(this, meta);

                            HomeViewModel vm = (HomeViewModel) this.homeViewModel.getValue();
                            // Home loading runs in the view model's scope, so it is tied to the
                            // view model rather than to this activity instance.
                            Coroutines.launch(ViewModelKt.getViewModelScope(vm), null, new HomeLoader(vm, null, 1), 3);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message gives the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(missingId)));
    }

    /**
     * View.GONE hides the camera button and the whole bottom bar without keeping their space.
     */
    public final void hideCameraButton() {
        ValueHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.cameraButton).setVisibility(View.GONE);
        ValueHolder binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) binding1.bottomBar).setVisibility(View.GONE);
    }

    /**
     * Undoes hideCameraButton with 0 (View.VISIBLE), raises both elevations to 100, then brings
     * the bar and then the camera button to the front. The button is raised last, so it ends up
     * over the bar when they share a parent.
     */
    public final void showCameraButton() {
        ValueHolder binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.cameraButton).setVisibility(View.VISIBLE);
        ValueHolder binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) binding1.bottomBar).setVisibility(View.VISIBLE);
        ValueHolder binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding2.cameraButton).setElevation(100.0F);
        ValueHolder binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) binding3.bottomBar).setElevation(100.0F);
        ValueHolder binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) binding4.bottomBar).bringToFront();
        ValueHolder binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding5.cameraButton).bringToFront();
    }

    /**
     * Tries the camera destination directly first. If that navigate call throws, the catch falls
     * back to the action that matches the current screen: home, effects and gallery each have
     * their own action to the camera. Any other screen, or a null destination, leaves navigation
     * unchanged. An unset navController also lands in the catch and throws again there.
     */
    public final void navigateToCamera() {
        try {
            NavController navController = this.navController;
            if (navController != null) {
                navController.navigate(R.id.cameraFragment);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        } catch (Exception ignored) {
            NavController navController = this.navController;
            if (navController != null) {
                NavDestination current = navController.getCurrentDestination();
                Integer id = current != null ? current.getId() : null;
                if (id == null || id.intValue() != R.id.homeFragment) {
                    if (id == null || id.intValue() != R.id.effectsFragment) {
                        if (id != null && id.intValue() == R.id.galleryFragment) {
                            NavController controller = this.navController;
                            if (controller != null) {
                                controller.navigate(R.id.action_galleryFragment_to_cameraFragment);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                        }
                    } else {
                        NavController controller2 = this.navController;
                        if (controller2 != null) {
                            controller2.navigate(R.id.action_effectsFragment_to_cameraFragment);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                } else {
                    NavController controller = this.navController;
                    if (controller != null) {
                        controller.navigate(R.id.action_homeFragment_to_cameraFragment);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }
    }

    public final void requestPermissionThen(String permission, String rationale, Action onGranted) {
        // Runs onGranted at once only when the view model's granted state equals Boolean.TRUE. A
        // null or false value goes to PermissionHelper with the action wrapped in a ValueWrapper.
        if (Intrinsics.areEqual(getPrimaryViewModel().permissionState.granted.getValue(), Boolean.TRUE)) {
            onGranted.invoke();
            return;
        }
        ValueWrapper callback = new ValueWrapper(onGranted);
        this.permissionHelper.request(this, permission, rationale, callback);
    }

    public static void createGalleryFolder() {
        // Builds TimeWarpScanGallery under the public Downloads directory; mkdirs also creates any
        // missing parent directories.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TimeWarpScanGallery");
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    /**
     * Inflates dialog_delete and checks the cancel button and then the confirm button, with
     * missingId naming the first one that is absent. The dialog is shown before the listeners are
     * attached: cancel gets ClickAction variant 6, and confirm gets ConfirmClickAction carrying
     * onDelete; both listeners receive the dialog.
     */
    public static void showDeleteDialog(Context context, Action onDelete) {
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_delete, null);
        int missingId = R.id.btn_cancel;
        View cancelButton = (MaterialButton) CommonUtils.findChildViewById(content, R.id.btn_cancel);
        if (cancelButton != null) {
            missingId = R.id.btn_confirm;
            View confirmButton = (MaterialButton) CommonUtils.findChildViewById(content, R.id.btn_confirm);
            if (confirmButton != null) {
                // The cast requires the layout root to be a MaterialCardView; otherwise a
                // ClassCastException is thrown before the dialog is built.
                MaterialCardView card = (MaterialCardView) content;
                Dialog dialog = new AlertDialog.Builder(context)
                        .setView(content)
                        .create();

                dialog.show();

                cancelButton.setOnClickListener(new ClickAction(6, dialog));
                confirmButton.setOnClickListener(new ConfirmClickAction(onDelete, 8, dialog));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(missingId)));
    }
}
