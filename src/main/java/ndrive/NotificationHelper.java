package ndrive;

import android.app.NotificationManager;
import android.content.Context;

/** The notification manager with the app's context, and the channel ids of the notification kinds. */
public final class NotificationHelper {
    public final Context context;
    public final NotificationManager notificationManager;
    /** The device id the licence server last registered; blanked when the licence's device differs. */
    public StringPreference deviceIdSetting;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The channel id of a notification kind (see NotificationFactory). */
    public static String channelId(int kind) {
        switch (kind) {
            case 1:
                return "navigation";
            case 2:
                return "downloads";
            case 4:
                return "wrong_way_driver";
            default:
                return "general";
        }
    }

    public static String channelName(int kind) {
        switch (kind) {
            case 1:
                return "Navigation";
            case 2:
                return "Downloads";
            case 4:
                return "Wrong-way drivers";
            default:
                return "General";
        }
    }
}
