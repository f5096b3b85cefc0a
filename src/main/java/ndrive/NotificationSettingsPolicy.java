/*
 * Notification and mobile-data hooks of PlatformCompat. They build an intent to the app's
 * notification settings screen and register the app's channel. They also report whether that
 * channel was switched off and derive a data connection state from a permission check and
 * TelephonyManager.
 */
package ndrive;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class NotificationSettingsPolicy extends PlatformCompat {
    public NotificationSettingsPolicy(int i) {
        super(i);
    }

    @Override
    public final Intent createNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // The package extra tells the settings screen which app's notification page to open.
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        return intent;
    }

    @Override
    public final void createNotificationChannel(Context context) {
        // The channel is configured before it is handed to NotificationManager.
        NotificationChannel channel = NotificationChannels.create();
        NotificationChannels.configure(channel);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    @Override
    public final boolean isNotificationChannelBlocked(Context context) {
        NotificationChannel channel = NotificationChannels.find(context.getSystemService(NotificationManager.class));
        // A channel that does not exist counts as not blocked.
        if (channel == null) {
            return false;
        }
        // Importance 0 is NotificationManager.IMPORTANCE_NONE, the level of a channel whose
        // notifications are turned off.
        return channel.getImportance() == 0;
    }

    @Override
    public final int getDataConnectionState(Context context, TelephonyManager telephonyManager) {
        // Returns 2 only with the permission granted and mobile data enabled, else 1.
        // isDataEnabled is not called when the permission is missing.
        return (AppServices.instance.utils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") && telephonyManager.isDataEnabled()) ? 2 : 1;
    }
}
