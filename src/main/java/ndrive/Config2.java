package ndrive;

import android.util.Log;

/** The log level the receivers log their intents at. */
public final class Config2 {
    public static int logLevel = Log.INFO;

    private Config2() {
    }
}
