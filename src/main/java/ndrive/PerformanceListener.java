package ndrive;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Told of every line LoggerFactory writes. Kind 1 (set at start): warnings and errors also go to
 * the crash reporter's log, so a later crash report shows what led to it.
 */
public final class PerformanceListener {
    public final int kind;

    public PerformanceListener(int kind) {
        this.kind = kind;
    }

    public final void onLog(int priority, String tag, String message) {
        switch (kind) {
            case 1:
            default:
                if (priority >= Log.WARN) {
                    FirebaseCrashlytics.getInstance().log(tag + ": " + message);
                }
        }
    }
}
