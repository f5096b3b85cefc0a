package ndrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What AidlCallDispatcher hands its value to, by kind. The handlers (kinds 10 to 15) end the
 * streams of the bound client's calls in NaviInterfaceStub: the stream did the call's work, so the
 * value it ends with is dropped. The DISPATCH_ kinds (0, 2 to 7) have no caller in the app: they
 * fail, naming the event, rather than pass it on silently.
 */
public final class AidlCallbacks {
    public static final Function1<Object, Unit> DISPATCH_GL_LIFECYCLE = unsupported("GL lifecycle");
    public static final Function1<Object, Unit> DISPATCH_GL_LIFECYCLE_ERROR = unsupported("GL lifecycle error");
    public static final Function1<Object, Unit> DISPATCH_ROUTE_CALCULATION_FAILED = unsupported("route calculation failed");
    public static final Function1<Object, Unit> DISPATCH_ROUTE_NAVIGATION_FAILURE = unsupported("route navigation failure");
    public static final Function1<Object, Unit> DISPATCH_ROUTE_NAVIGATION_FINISHED = unsupported("route navigation finished");
    public static final Function1<Object, Unit> DISPATCH_ROUTE_CANCELLED = unsupported("route cancelled");
    public static final Function1<Object, Unit> DISPATCH_SERVICES_DEGRADED = unsupported("services degraded");

    public static final Function1<Object, Unit> RX_ERROR_HANDLER = value -> Unit.INSTANCE;
    public static final Function1<Object, Unit> STATE_HANDLER = value -> Unit.INSTANCE;
    public static final Function1<Object, Unit> EVENT_HANDLER = value -> Unit.INSTANCE;
    public static final Function1<Object, Unit> UPDATE_HANDLER = value -> Unit.INSTANCE;
    public static final Function1<Object, Unit> RESULT_HANDLER = value -> Unit.INSTANCE;
    public static final Function1<Object, Unit> STATUS_HANDLER = value -> Unit.INSTANCE;

    private AidlCallbacks() {
    }

    private static Function1<Object, Unit> unsupported(String event) {
        return value -> {
            throw new UnsupportedOperationException("No client callback for " + event + ": " + value);
        };
    }
}
