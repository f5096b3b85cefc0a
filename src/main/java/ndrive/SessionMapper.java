package ndrive;

/** Kind 0: the engine's answer for an address, turned by its resolution session into the results the screens show. */
public final class SessionMapper implements Reducer {
    public final ResolutionSession session;
    public final int kind;

    public SessionMapper(ResolutionSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return session.invoke(value);
    }
}
