package ndrive;

/** Kind 0: a state pushed on a fetcher's refresh signal -> the state shown, as it is. */
public final class StatusConverter implements Reducer {
    public final int kind;

    public StatusConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object state) {
        return state;
    }
}
