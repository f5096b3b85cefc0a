/*
 * Given whether notifications are allowed, creates on Android O or later any missing channel for
 * kinds 0, 1, 2 and 4 through the helper's notification manager.
 */
package ndrive;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * Kind 4: with notifications allowed, makes sure each notification kind has its channel.
 */
public final class NotificationConsumer implements Acceptor {
    public final NotificationHelper helper;
    public final int kind;

    public NotificationConsumer(NotificationHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void accept(Object enabled) {
        // Any value other than Boolean.TRUE, null included, does nothing; channels exist only from
        // API 26.
        if (!Boolean.TRUE.equals(enabled) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Kind 0 stands for every unlisted kind, which all share the "general" id; only kind 4
        // ("wrong_way_driver") gets IMPORTANCE_HIGH.
        for (int kind : new int[]{0, 1, 2, 4}) {
            String id = NotificationHelper.channelId(kind);
            // Existing channels are kept as they are, so repeated calls create nothing new.
            if (helper.notificationManager.getNotificationChannel(id) == null) {
                helper.notificationManager.createNotificationChannel(new NotificationChannel(id, NotificationHelper.channelName(kind), kind == 4 ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }
}
