package ndrive;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Makes the app's notification channels on first use and cancels its notifications. Kinds: 1
 * navigation, 2 downloads and updates, 3 general, 4 wrong-way driver warnings; a notification of
 * a kind is posted under the kind as its id.
 */
public final class NotificationFactory {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationFactory(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final String getChannelId(int kind) {
        String id = NotificationHelper.channelId(kind);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(id) == null) {
            int importance = kind == 4 ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_LOW;
            notificationManager.createNotificationChannel(new NotificationChannel(id, NotificationHelper.channelName(kind), importance));
        }
        return id;
    }

    public final String channelId(int kind) {
        return getChannelId(kind);
    }

    public final void cancel(int kind) {
        notificationManager.cancel(kind);
    }
}
