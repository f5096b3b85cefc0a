/*
 * Lazy provider that builds one object, chosen by kind, from the value of a wrapped provider. Each
 * get call asks the wrapped provider for its dependency, casts it to the type that kind expects,
 * and returns either a system service, a newly constructed object or the dependency itself. Kinds
 * 0 to 11 have their own branches, and any other value takes the default branch. Only kind 2 lets
 * the module do the construction; elsewhere the module is merely null-checked.
 */
package ndrive;

import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.sysator.common.services.extension_files.ExpansionDownloadManager;

public final class ServiceFactory2 implements LazyProvider2 {
    public final LazyProvider2 provider;
    public final AppModule module;
    public final int kind;

    public ServiceFactory2(AppModule appModule, LazyProvider2 k, int n2) {
        // The wrapped provider must yield the type that kind's branch casts to; otherwise get
        // throws ClassCastException.
        this.kind = n2;
        this.module = appModule;
        this.provider = k;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context)this.provider.get();
                // getClass is called only so that a null module throws NullPointerException; its
                // result is not kept.
                this.module.getClass();
                // getSystemService can return null, so the result goes through
                // CommonUtils.requireProvided before being returned.
                LocationManager locationManager = (LocationManager)context.getSystemService("location");
                CommonUtils.requireProvided(locationManager);
                return locationManager;
            }
            case 1: {
                Context context = (Context)this.provider.get();
                this.module.getClass();
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
                CommonUtils.requireProvided(telephonyManager);
                return telephonyManager;
            }
            case 2: {
                ServiceConfig serviceConfig = (ServiceConfig)this.provider.get();
                // Only here does the module build the result, from the ServiceConfig returned by
                // the wrapped provider.
                return this.module.provideService(serviceConfig);
            }
            case 3: {
                AudioManagerHolder audioManagerHolder = (AudioManagerHolder)this.provider.get();
                this.module.getClass();
                return new AudioController(audioManagerHolder);
            }
            case 4: {
                ContextHolder contextHolder = (ContextHolder)this.provider.get();
                this.module.getClass();
                return new EventTracker(contextHolder);
            }
            case 5: {
                SessionSource sessionSource = (SessionSource)this.provider.get();
                this.module.getClass();
                return new SessionStore(sessionSource);
            }
            case 6: {
                NotificationManager notificationManager = (NotificationManager)this.provider.get();
                this.module.getClass();
                return new ExpansionDownloadManager(notificationManager);
            }
            case 7: {
                ConfigHolder3 configHolder = (ConfigHolder3)this.provider.get();
                this.module.getClass();
                return new MeasurementUnits(configHolder);
            }
            case 8: {
                PermissionManager permissionManager = (PermissionManager)this.provider.get();
                this.module.getClass();
                // Kind 8 builds nothing: it null-checks the module and the PermissionManager, then
                // returns the provider's instance unchanged.
                permissionManager.getClass();
                return permissionManager;
            }
            case 9: {
                Context context = (Context)this.provider.get();
                this.module.getClass();
                return new ConfigManager(context);
            }
            case 10: {
                MapPresenter presenter = (MapPresenter)this.provider.get();
                this.module.getClass();
                return new Session2(presenter);
            }
            case 11: {
                Context context = (Context)this.provider.get();
                this.module.getClass();
                return new ContextComponent(context);
            }
            // Every kind outside 0 to 11, negative values included, ends up here and creates
            // SharedServices from a Context.
            default: {
                Context context = (Context)this.provider.get();
                this.module.getClass();
                return SharedServices.create(context);
            }
        }
    }
}
