package ndrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's handler of errors no stream subscriber can take any more (AidlCallDispatcher's default kind): handed to LogConfig.reportError. */
public final class Util {
    public static final Function1<Object, Unit> DEFAULT_HANDLER = error -> {
        LogConfig.reportError((Throwable) error);
        return Unit.INSTANCE;
    };

    /** Microseconds to milliseconds; the unset time (Long.MIN_VALUE + 1) and end of source (Long.MIN_VALUE) stay as they are. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    private Util() {
    }
}
