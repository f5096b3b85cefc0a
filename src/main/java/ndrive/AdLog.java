/*
 * Writes the ad code's info and warning messages, each with a throwable, to the Android log under
 * one tag.
 */
package ndrive;

import android.util.Log;

/** The ad code's log. */
public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void info(String message, Throwable error) {
        Log.i(TAG, message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
