package ndrive;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The route section of a RoutingConfig: 23 route parameters in order. Nothing names them or gives
 * them defaults, so build hands them on as given (a null stays unset).
 */
public final class RouteBuilder {
    private final List<Object> params;

    public RouteBuilder(Object... params) {
        this.params = Collections.unmodifiableList(Arrays.asList(params.clone()));
    }

    public final ActionSettings build() {
        return new ActionSettings(params);
    }
}
