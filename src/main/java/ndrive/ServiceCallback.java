package ndrive;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.wdw.WdwMessagingService;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The wrong-way push service's steps for warnings raised while the app is in the background: kind 0
 * passes a warning in force and, when the warning ends, takes its notification down; kind 1 posts
 * the warning notification and vibrates.
 */
public final class ServiceCallback extends Lambda implements Invoker {
    /** The id the wrong-way warning notification is posted and cancelled under. */
    public static final int NOTIFICATION_ID = 1056330000;

    public final WdwMessagingService service;
    public final int kind;

    public ServiceCallback(WdwMessagingService service, int kind) {
        super(1);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        WdwWarningType type = (WdwWarningType) value;
        if (kind == 0) {
            if (type == WdwWarningType.NO_WARNING) {
                service.notificationManager.cancel(NOTIFICATION_ID);
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
        String channel = service.notificationFactory.getChannelId(4);
        Notification notification = new NotificationCompat.Builder(service.context, channel)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(service.context.getString(R.string.wrong_way_driver_background_title))
                .setContentText(service.context.getString(R.string.wrong_way_driver_background_msg))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build();
        service.notificationManager.notify(NOTIFICATION_ID, notification);
        if (service.vibrator != null) {
            service.vibrator.vibrate(500L);
        }
        return Unit.INSTANCE;
    }
}
