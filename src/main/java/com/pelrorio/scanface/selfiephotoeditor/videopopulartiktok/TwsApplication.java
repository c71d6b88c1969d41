/*
 * Sets up the app-wide dependency component, stores in a static flag whether the SIM, network or
 * locale country is "ru", and then starts two startup coroutines, one on a background dispatcher
 * and one on the main dispatcher. onCreate must call inject first, because super.onCreate runs
 * inside inject.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import android.app.Application;
import android.telephony.TelephonyManager;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import unnamed.AppComponent;
import unnamed.AppComponentManager;
import unnamed.CommonUtils;
import unnamed.ComponentHolder;
import unnamed.Coroutines;
import unnamed.DispatcherSet;
import unnamed.StartupTask;
import unnamed.ValueWrapper;
import unnamed.WorkDispatcher;

public final class TwsApplication extends Application implements ComponentHolder {
    /**
     * Set on each onCreate; stays false until then and on any lookup failure.
     */
    public static boolean isRussianRegion1 = false;
    /**
     * Guards inject so the component is fetched only once per instance.
     */
    public boolean injected;
    public final AppComponentManager componentManager;

    public TwsApplication() {
        this.injected = false;
        this.componentManager = new AppComponentManager(new ValueWrapper(this));
    }

    @Override
    public final Object getComponent() {
        return this.componentManager.getComponent();
    }

    /**
     * The getComponent result is cast to AppComponent, which requires that type. super.onCreate
     * runs whether or not injection had already happened.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object generatedComponent = this.componentManager.getComponent();
            ((AppComponent) generatedComponent).getClass();
        }
        super.onCreate();
    }


    @Override
    public final void onCreate() {
        this.inject();

        boolean russianSignal = false;

        // Region is taken from the SIM, the network or the default locale country
        try {
            // Lower-casing with Locale.ROOT makes "RU" match "ru" whatever the device locale is.
            // Null ISO codes stay null and compare unequal. Any exception, such as a null
            // telephony service, leaves the flag false.
            Object obj = getSystemService("phone");
            final TelephonyManager tm = (TelephonyManager) obj;

            String simCountryWords = tm.getSimCountryIso();
            String simCountryLetters = simCountryWords != null ? simCountryWords.toLowerCase(Locale.ROOT) : null;

            String networkCountryWords = tm.getNetworkCountryIso();
            String networkCountryLetters = networkCountryWords != null ? networkCountryWords.toLowerCase(Locale.ROOT) : null;

            String localeCountryLetters = Locale.getDefault().getCountry().toLowerCase(Locale.ROOT);

            russianSignal = Intrinsics.areEqual(simCountryLetters, "ru") ||
                    Intrinsics.areEqual(networkCountryLetters, "ru") ||
                    localeCountryLetters.equals("ru");
        } catch (Exception e) {
            russianSignal = false;
        }

        isRussianRegion1 = russianSignal;

        WorkDispatcher defaultDispatcher = DispatcherSet.standard;

        // StartupTask variant 0 runs on the background dispatcher and variant 1 on the main
        // dispatcher; this code sets no order between them.
        Coroutines.launch(CommonUtils.createScope(Dispatchers.getIO()), null, new StartupTask(this, null, 0), 3);
        Coroutines.launch(CommonUtils.createScope(Dispatchers.getMain()), null, new StartupTask(this, null, 1), 3);
    }
}
