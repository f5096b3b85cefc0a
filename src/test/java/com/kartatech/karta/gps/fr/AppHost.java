package com.kartatech.karta.gps.fr;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** What the platform does for the app's process that Robolectric leaves out. */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Creates the manifest's content providers (the startup provider initializes WorkManager) and
     * its services, whose binders are handed to the clients that bind them.
     */
    public static void install(Context context) throws Exception {
        PackageManager pm = context.getPackageManager();
        PackageInfo providers = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        if (providers.providers != null) {
            for (ProviderInfo provider : providers.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        }
        PackageInfo services = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        if (services.services != null) {
            for (ServiceInfo info : services.services) {
                Intent bind = new Intent().setComponent(new ComponentName(context.getPackageName(), info.name));
                Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), bind).create().get();
                Shadows.shadowOf((Application) context).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
            }
        }
    }
}
