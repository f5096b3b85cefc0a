package ndrive;

import android.util.Log;

/**
 * The app's shared log: debug lines are the arguments joined, errors name where they came from.
 */
public final class AppLog {
    public static final AppLog shared = new AppLog();
    public static final String TAG = "App";

    public final void debug(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(arg);
        }
        Log.d(TAG, sb.toString());
    }

    public final void error(String where, Throwable error) {
        Log.e(TAG, where, error);
    }
}
