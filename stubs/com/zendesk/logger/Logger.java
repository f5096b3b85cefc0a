// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.logger;

import android.util.Log;


public final class Logger {
    private static boolean loggable;

    private Logger() {
    }

    public static void setLoggable(boolean enabled) {
        loggable = enabled;
    }

    public static void d(String tag, String message, Object... args) {
        if (loggable) {
            Log.d(tag, String.format(message, args));
        }
    }

    public static void w(String tag, String message, Object... args) {
        if (loggable) {
            Log.w(tag, String.format(message, args));
        }
    }

    public static void e(String tag, String message, Object... args) {
        if (loggable) {
            Log.e(tag, String.format(message, args));
        }
    }
}
