package ndrive;

/**
 * Navigation stream steps; kind picks which. 0 and 2: the location state to whether there is a
 * fix; 1 and 3: (has a fix, fullscreen) to whether the top components (1) or the map components
 * (3) show; 4: a fix to its heading, for the pedestrian compass; 5: fullscreen to whether the
 * bottom bar shows; 6: a route state to its route (EmptyValue: none) and 7 lets only a route
 * through.
 */
public final class NavigationMapper implements Reducer, Predicate {
    public final int kind;

    public NavigationMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
            case 2:
                return Boolean.valueOf(value == LocationState.LocationAvailable);
            case 1:
            case 3: {
                Pair2 pair = (Pair2) value;
                return Boolean.valueOf((Boolean) pair.first && !(Boolean) pair.second);
            }
            case 4:
                return Float.valueOf(((LocationFix) value).bearing);
            case 5:
                return Boolean.valueOf(!(Boolean) value);
            case 6: {
                Object route = ((RouteObserverState) value).get("route");
                return route != null ? route : EmptyValue.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No navigation mapping " + this.kind);
        }
    }

    @Override
    public final boolean test(Object value) {
        return value != EmptyValue.INSTANCE;
    }
}
