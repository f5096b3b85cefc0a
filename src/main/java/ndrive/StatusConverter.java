package ndrive;

/**
 * Kind 0: a state pushed on a fetcher's refresh signal -> the state shown, as it is. Kind 11 (the
 * footpaths' converter): a stored code back to its RouteStatus.
 */
public final class StatusConverter implements Reducer {
    public final int kind;

    public StatusConverter(int kind) {
        this.kind = kind;
    }

    public final RouteStatus forCode(int code) {
        return fromIndex(code);
    }

    public static RouteStatus fromIndex(int code) {
        return new RouteStatus(code);
    }

    @Override
    public final Object apply(Object state) {
        return state;
    }
}
