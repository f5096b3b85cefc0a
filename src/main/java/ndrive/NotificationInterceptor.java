package ndrive;

import com.batch.android.BatchNotificationInterceptor;

/** Hands Batch's push notifications to the app's handler; errors go to the executor. */
public final class NotificationInterceptor extends BatchNotificationInterceptor {
    public final Object handler;
    public final AppExecutor executor;

    public NotificationInterceptor(Object handler, AppExecutor executor) {
        this.handler = handler;
        this.executor = executor;
    }
}
