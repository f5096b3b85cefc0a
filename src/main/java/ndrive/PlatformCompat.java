package ndrive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * What differs between platform versions for the ads SDK's offline notifications; the subclass for
 * the running version is made with its level.
 */
public abstract class PlatformCompat {
    public PlatformCompat(int level) {
    }

    public abstract Intent createNotificationSettingsIntent(Activity activity);

    public abstract void createNotificationChannel(Context context);

    public abstract boolean isNotificationChannelBlocked(Context context);

    /** 2 when mobile data is on, 1 when it is off or can't be read. */
    public abstract int getDataConnectionState(Context context, TelephonyManager telephonyManager);
}
