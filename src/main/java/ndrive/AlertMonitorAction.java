package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * The alert monitor's steps wired at boot; kind picks which: 0 keeps alert states with data,
 * 1 publishes an alert state, 2 keeps route states without a route, 3 clears the alerts.
 */
public final class AlertMonitorAction implements Invoker, Function1 {
    public final AlertMonitor monitor;
    public final int kind;

    public AlertMonitorAction(AlertMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(value instanceof JsonObjectWrapper);
            case 1:
                this.monitor.alerts.onNext(value);
                return null;
            case 2:
                return Boolean.valueOf(!(value instanceof RouteObserverState) || ((RouteObserverState) value).get("route") == null);
            default:
                this.monitor.alerts.onNext(InitialState.INSTANCE);
                return null;
        }
    }
}
