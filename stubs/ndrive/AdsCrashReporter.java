// Stand-in for the ads SDK's crash reporter (no report service here): an error its code threw is
// written to the Android log.
package ndrive;

import android.content.Context;
import android.util.Log;

public final class AdsCrashReporter {
    private AdsCrashReporter() {
    }

    public static void e(Context context, Throwable error) {
        Log.e("AdsCrashReporter", "uncaught error in " + context.getPackageName(), error);
    }
}
