package ndrive;

import kotlin.jvm.functions.Function1;

/** The route observer's states; kind 0 passes a state on, 1 publishes it. */
public final class RouteStateAction implements Invoker, Function1 {
    public final RouteObserver observer;
    public final int kind;

    public RouteStateAction(RouteObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (this.kind == 1) {
            this.observer.onRouteState(state);
            return null;
        }
        return state;
    }
}
