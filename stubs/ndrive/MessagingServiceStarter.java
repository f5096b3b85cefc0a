// Stand-in for Firebase Messaging's service starter (Firebase can't be had here): the queue of intents
// waiting for the messaging service, the service class name once resolved, and the wake lock check.
package ndrive;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;

public final class MessagingServiceStarter {
    private static MessagingServiceStarter instance;

    /** Intents handed to the messaging service, oldest first. */
    public final ArrayDeque settingsProvider = new ArrayDeque();
    /** The messaging service's class name, once resolved (null until then). */
    public Object entries;
    private Boolean hasWakeLockPermission;

    public static synchronized MessagingServiceStarter getInstance() {
        if (instance == null) {
            instance = new MessagingServiceStarter();
        }
        return instance;
    }

    /** Whether the app holds WAKE_LOCK (asked once). */
    public final synchronized boolean checkWakeLockPermission(Context context) {
        if (hasWakeLockPermission == null) {
            hasWakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        return hasWakeLockPermission;
    }
}
