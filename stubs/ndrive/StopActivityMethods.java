// Stand-in for the app-compat recreation helper's lookup of the platform's hidden activity-stop methods
// (found by reflection on android.app.ActivityThread; null where the platform has none).
package ndrive;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class StopActivityMethods {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... parameters) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable throwable) {
            return null;
        }
    }
}
