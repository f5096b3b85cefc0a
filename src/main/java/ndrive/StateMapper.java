package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * Mappers and filters over planner states; kind picks which. 5 hands each state to the handler it
 * was built with, 15 reads whether route options are pedestrian, 16 turns (in navigation,
 * pedestrian, guidance) into whether the route is ready (as RoutePlanner.isRouteReady), 20 passes
 * only completed routing states, 25 reads whether a planner state had the routing configuration.
 */
public final class StateMapper implements Reducer, Predicate {
    public final Object handler;
    public final int kind;

    public StateMapper(int kind) {
        this(null, kind);
    }

    public StateMapper(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 5:
                if (handler instanceof Reducer) {
                    return ((Reducer) handler).apply(value);
                }
                if (handler instanceof Invoker) {
                    return ((Invoker) handler).invoke(value);
                }
                return ((Function1) handler).invoke(value);
            case 15:
                return Boolean.valueOf(((RouteOptions) value).pedestrian);
            case 16: {
                ValueTriple states = (ValueTriple) value;
                boolean inNavigation = (Boolean) states.first;
                return Boolean.valueOf(inNavigation ? !(Boolean) states.second : (Boolean) states.third);
            }
            case 20:
                return Boolean.valueOf(test(value));
            case 25:
                return Boolean.valueOf(((PlannerState) value).configLoaded);
            default:
                throw new IllegalArgumentException("No state mapper " + kind);
        }
    }

    @Override
    public final boolean test(Object value) {
        if (kind == 20) {
            return value instanceof CompletedRoutingState;
        }
        return Boolean.TRUE.equals(apply(value));
    }
}
