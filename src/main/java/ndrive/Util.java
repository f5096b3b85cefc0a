package ndrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's handler of errors no stream subscriber can take any more (AidlCallDispatcher's default kind): handed to LogConfig.reportError. */
public final class Util {
    public static final Function1<Object, Unit> DEFAULT_HANDLER = error -> {
        LogConfig.reportError((Throwable) error);
        return Unit.INSTANCE;
    };

    private Util() {
    }
}
