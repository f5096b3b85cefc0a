package ndrive;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The ads SDK's channel for its offline notifications: made, set up, and found again by its id.
 */
public final class NotificationChannels {
    public static final String ID = "offline_notification_channel";

    private NotificationChannels() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel(ID, "Offline notifications", NotificationManager.IMPORTANCE_LOW);
    }

    /** Quiet: no badge on the app icon. */
    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /** The channel, or null before it was made. */
    public static NotificationChannel find(NotificationManager manager) {
        return manager.getNotificationChannel(ID);
    }
}
