package ndrive;

/** Kind 7: whether a routing state holds a computed route (Boolean). */
public final class RouteFunctions implements Reducer {
    public final int kind;

    public RouteFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object state) {
        return Boolean.valueOf(state instanceof CompletedRoutingState);
    }
}
