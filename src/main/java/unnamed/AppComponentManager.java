/*
 * Builds the AppComponent lazily from the wrapped value, which must be an Application, and returns
 * that same instance on every later call.
 */
package unnamed;

import android.app.Application;

/** Creates the app-wide DI container once, on first request. */
public final class AppComponentManager {
    private final ValueWrapper application;
    private AppComponent component;

    public AppComponentManager(ValueWrapper application) {
        this.application = application;
    }

    /**
     * Synchronized so two first calls at once cannot build two components.
     */
    public synchronized Object getComponent() {
        if (component == null) {
            component = new AppComponent((Application) application.value);
        }
        return component;
    }
}
