package ndrive;

import android.app.Notification;
import android.content.Context;

/**
 * The platform notification builder a style is applied to, with the context it builds in.
 */
public final class NotificationBuilderImpl {
    public final Notification.Builder builder;
    public final Context context;

    public NotificationBuilderImpl(Context context, Notification.Builder builder) {
        this.context = context;
        this.builder = builder;
    }
}
