package ndrive;

/** The running engine session as screens reach it: its connection and its root object. */
public final class SessionStore {
    public final SessionSource session;
    public final PathNode root;

    public SessionStore(SessionSource session) {
        this.session = session;
        this.root = session.root;
    }

    /**
     * The session's SDK details as a (version, ...) pair, for the About screen's SDK row (read from
     * that call site). Neither the session nor the engine protocol holds an SDK version, so nothing
     * is emitted and the row shows no value.
     */
    public final Observable3 load() {
        return Observable3.empty();
    }
}
