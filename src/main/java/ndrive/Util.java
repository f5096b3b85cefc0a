package ndrive;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's handler of errors no stream subscriber can take any more (AidlCallDispatcher's default kind, which LogConfig.reportError hands them to): logged. */
public final class Util {
    public static final Function1<Object, Unit> DEFAULT_HANDLER = error -> {
        Log.e("Util", "Undeliverable error", (Throwable) error);
        return Unit.INSTANCE;
    };

    /** A map style type's name to its ThemeMode (the one whose key matches), or null. */
    public static final Function1<Object, ThemeMode> PARSE_STYLE = name -> {
        for (ThemeMode mode : ThemeMode.values()) {
            if (StringUtils2.areEqual(mode.key.value, (String) name)) {
                return mode;
            }
        }
        return null;
    };

    /** Microseconds to milliseconds; the unset time (Long.MIN_VALUE + 1) and end of source (Long.MIN_VALUE) stay as they are. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** Milliseconds to microseconds; the unset time and end of source stay as they are. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    private Util() {
    }
}
