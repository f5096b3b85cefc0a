/*
 * Static logging helpers under the "Ads" tag, each gated by isLoggable, so warn and error always
 * pass while lower levels need the tag enabled on the device. In warn and error, messages over
 * 4000 characters are cut by chunkLogger; the first piece goes under "Ads" and the rest under
 * "Ads-cont", so a long message reads as one entry followed by its continuations. The caller-line
 * helpers append a stack frame's line number before handing the text to the warn paths.
 */
package ndrive;

import android.util.Log;

import com.google.common.base.Splitter;

public abstract class AdsLogger {
    /**
     * Splits text into consecutive 4000-character pieces with a shorter last piece; e.g. a
     * 9000-character message gives pieces of 4000, 4000 and 1000.
     */
    public static final Splitter chunkLogger = Splitter.fixedLength(4000);

    public static void debug(String str) {
        if (isLoggable(3) && str != null && str.length() > 4000) {
            // Chunks are walked but not written at this level.
            for (String chunk : chunkLogger.split(str)) {
            }
        }
    }

    public static void error(String str) {
        if (isLoggable(6)) {
            if (str != null && str.length() > 4000) {
                // True only for the first piece, so only that piece carries the main tag.
                boolean z = true;
                for (String chunk : chunkLogger.split(str)) {
                    if (z) {
                        Log.e("Ads", chunk);
                    } else {
                        Log.e("Ads-cont", chunk);
                    }
                    z = false;
                }
                // Returning here keeps the full string from being logged again after its pieces.
                return;
            }
            Log.e("Ads", str);
        }
    }

    /** errorWithThrowable under the name AdLoader2 calls it. */
    public static void error(String str, Throwable th) {
        errorWithThrowable(str, th);
    }

    public static void errorWithThrowable(String str, Throwable th) {
        if (isLoggable(6)) {
            Log.e("Ads", str, th);
        }
    }

    public static void info(String str) {
        if (isLoggable(4) && str != null && str.length() > 4000) {
            // Chunks are walked but not written at this level.
            for (String chunk : chunkLogger.split(str)) {
            }
        }
    }

    /**
     * Levels 5 and up (Log.WARN, Log.ERROR) pass without asking the platform; lower levels pass
     * only when Log.isLoggable reports the Ads tag enabled at that level.
     */
    public static boolean isLoggable(int i) {
        return i >= 5 || Log.isLoggable("Ads", i);
    }

    public static boolean isVerboseEnabled() {
        // The flag is read only when level 2 (Log.VERBOSE) passes, and unboxing it throws if get
        // returns null.
        return isLoggable(2) && (Boolean) AdsFlags.verboseLogging.get();
    }

    public static void verbose(String str) {
        if (isVerboseEnabled() && str != null && str.length() > 4000) {
            // Chunks are walked but not written at this level.
            for (String chunk : chunkLogger.split(str)) {
            }
        }
    }

    public static void warn(String str) {
        if (isLoggable(5)) {
            if (str != null && str.length() > 4000) {
                boolean z = true;
                for (String chunk : chunkLogger.split(str)) {
                    if (z) {
                        Log.w("Ads", chunk);
                    } else {
                        Log.w("Ads-cont", chunk);
                    }
                    z = false;
                }
                return;
            }
            Log.w("Ads", str);
        }
    }

    public static void warnWithThrowable(String str, Throwable th) {
        if (isLoggable(5)) {
            Log.w("Ads", str, th);
        }
    }

    public static void warnWithCallerLine(String message, Exception exception) {
        if (isLoggable(5)) {
            if (exception != null) {
                warnWithThrowable(withCallerLine(message), exception);
            } else {
                warn(withCallerLine(message));
            }
        }
    }

    public static String withCallerLine(String message) {
        // Frame 3 is the one whose line is reported, e.g. "retry" becomes "retry @42"; with fewer
        // than four frames the message comes back unchanged.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace.length >= 4) {
            return message + " @" + stackTrace[3].getLineNumber();
        }
        return message;
    }
}
