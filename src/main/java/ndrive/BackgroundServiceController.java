/*
 * Stores a service class and three config sources and registers activity lifecycle callbacks at
 * construction. It stops the WDW service only when a() allows it.
 */
package ndrive;

import android.content.Context;
import android.content.Intent;

import com.sysator.app.Application;
import com.sysator.common.services.notification.BackgroundWdwAndroidService;

/**
 * Stops the background WDW service when background work is not allowed.
 */
public final class BackgroundServiceController {

    public final Context context;
    public final Class<?> serviceClass;
    public final RouteModel config;
    public final ConfigSource networkCheck;
    public final ConfigSource licenseCheck;
    public final Logger4 preferences;
    public final StateSubject lifecycleTracker;

    public BackgroundServiceController(Context context, Class<?> serviceClass,
                                RouteModel routeCalculationConfig, ConfigSource ipcDelegate,
                                ConfigSource licenseDelegate) {
        this.context = context;
        this.serviceClass = serviceClass;
        this.config = routeCalculationConfig;
        this.networkCheck = ipcDelegate;
        this.licenseCheck = licenseDelegate;
        this.preferences = LoggerFactory.create(this).build();
        this.lifecycleTracker = new StateSubject();
        // Registration happens in the constructor, so each constructed instance registers its own
        // callbacks on Application.instance.
        Application.instance.registerActivityLifecycleCallbacks(new ActivityCallbacks(this, 4));
    }

    /**
     * @return true if not in navigation and both checks pass
     */
    public final boolean a() {
        // config must be a RoutePlanner at run time, or this cast throws ClassCastException.
        boolean notNavigating = !((RoutePlanner) this.config).isInNavigation();
        // The checks short-circuit: licenseCheck is asked only when navigation is off and
        // networkCheck is enabled.
        return notNavigating && this.networkCheck.isEnabled() && this.licenseCheck.isEnabled();
    }

    public final void stopBackgroundService() {
        if (a()) {
            // FALSE is pushed to lifecycleTracker before the stop request is sent.
            this.lifecycleTracker.onNext(Boolean.FALSE);
            // The WDW service class is named directly here, so the serviceClass field plays no
            // part in what gets stopped.
            this.context.stopService(new Intent(this.context, BackgroundWdwAndroidService.class));
        }
    }
}
