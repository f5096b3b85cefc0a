package ndrive;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Asks the user to switch location on: show opens the system's location settings; post does so
 * when location is off and tells the callback (Boolean) whether location was on already.
 */
public final class NotificationsHub {
    public final Context context;

    public NotificationsHub(Context context) {
        this.context = context;
    }

    public final boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public final void show(Object anchor) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void post(ValueCallback4 callback) {
        boolean enabled = isLocationEnabled();
        if (!enabled) {
            show(null);
        }
        callback.accept(Boolean.valueOf(enabled));
    }
}
