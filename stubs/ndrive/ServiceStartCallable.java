// Stand-in for Firebase Messaging's start of the app's messaging service (Firebase can't be had
// here): the intent is queued for the service and the service started with a MESSAGING_EVENT. The
// result is -1 when it started, 404 when the package has no such service, 401 when not allowed and
// 402 when the system refuses a start from the background.
package ndrive;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

public final class ServiceStartCallable implements Callable<Integer> {
    public final Context context;
    public final int kind;
    public final Intent intent;

    public ServiceStartCallable(Context context, int kind, Intent intent) {
        this.context = context;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Integer call() {
        MessagingServiceStarter.getInstance().settingsProvider.offer(intent);
        Intent start = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        try {
            return context.startService(start) != null ? -1 : 404;
        } catch (SecurityException e) {
            return 401;
        } catch (IllegalStateException e) {
            return 402;
        }
    }
}
