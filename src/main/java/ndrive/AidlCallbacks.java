package ndrive;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What AidlCallDispatcher hands its value to, by kind. The handlers (kinds 10 to 15) end the
 * streams of the bound client's calls in NaviInterfaceStub (20, 17, 16, 14, 12, 15, in kind order):
 * each hands the call's (provider, result) to the client's provider through its client call,
 * DispatchLambda kinds 1 to 5 and 8 in the same order. The DISPATCH_ kinds (0, 2 to 7) have no
 * caller in the app: they fail, naming the event, rather than pass it on silently.
 */
public final class AidlCallbacks {
    public static final Function1<Object, Unit> DISPATCH_GL_LIFECYCLE = unsupported("GL lifecycle");
    public static final Function1<Object, Unit> DISPATCH_GL_LIFECYCLE_ERROR = unsupported("GL lifecycle error");
    public static final Function1<Object, Unit> DISPATCH_ROUTE_CALCULATION_FAILED = unsupported("route calculation failed");
    public static final Function1<Object, Unit> DISPATCH_ROUTE_NAVIGATION_FAILURE = unsupported("route navigation failure");
    public static final Function1<Object, Unit> DISPATCH_ROUTE_NAVIGATION_FINISHED = unsupported("route navigation finished");
    public static final Function1<Object, Unit> DISPATCH_ROUTE_CANCELLED = unsupported("route cancelled");
    public static final Function1<Object, Unit> DISPATCH_SERVICES_DEGRADED = unsupported("services degraded");

    public static final Function1<Object, Unit> RX_ERROR_HANDLER = toClient(DispatchLambda.ACTION_1);
    public static final Function1<Object, Unit> STATE_HANDLER = toClient(DispatchLambda.ACTION_2);
    public static final Function1<Object, Unit> EVENT_HANDLER = toClient(DispatchLambda.ACTION_3);
    public static final Function1<Object, Unit> UPDATE_HANDLER = toClient(DispatchLambda.ACTION_4);
    public static final Function1<Object, Unit> RESULT_HANDLER = toClient(DispatchLambda.ACTION_5);
    public static final Function1<Object, Unit> STATUS_HANDLER = toClient(DispatchLambda.ACTION_8);

    private AidlCallbacks() {
    }

    private static Function1<Object, Unit> toClient(Invoker call) {
        return value -> {
            call.invoke(value);
            return Unit.INSTANCE;
        };
    }

    private static Function1<Object, Unit> unsupported(String event) {
        return value -> {
            throw new UnsupportedOperationException("No client callback for " + event + ": " + value);
        };
    }
}
