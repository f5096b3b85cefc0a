// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.common.logging;

import android.util.Log;


import java.util.Arrays;

public final class MoPubLog {
    private static final String TAG = "MoPub";

    private MoPubLog() {
    }

    public interface MPLogEventType {
    }

    public enum AdLogEvent implements MPLogEventType {
        SHOULD_REWARD, CUSTOM_WITH_THROWABLE
    }

    public enum AdapterLogEvent implements MPLogEventType {
        EXPIRED
    }

    public enum ConsentLogEvent implements MPLogEventType {
        LOAD_SUCCESS, LOAD_FAILED
    }

    public enum SdkLogEvent implements MPLogEventType {
        CUSTOM
    }

    /**
     * Logs every event at debug level, unfiltered; the real MoPubLog drops events below its set
     * log level.
     */
    public static void log(MPLogEventType event, Object... args) {
        Log.d(TAG, event + " " + Arrays.toString(args));
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
