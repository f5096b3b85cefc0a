/*
 * Answers, on each call, whether the user lets the app post notifications, using the helper's
 * notification manager.
 */
package ndrive;

import android.os.Build;

import java.util.concurrent.Callable;

/**
 * Kind 8: whether the user lets the app post notifications.
 */
public final class NotificationCallable implements Callable {
    public final NotificationHelper helper;
    public final int kind;

    public NotificationCallable(NotificationHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // areNotificationsEnabled exists only from API 24 (N), so older devices are taken as
        // allowing notifications.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Boolean.TRUE;
        }
        return helper.notificationManager.areNotificationsEnabled();
    }
}
