package ndrive;

/** The running engine session as screens reach it: its connection and its root object. */
public final class SessionStore {
    public final SessionSource session;
    public final PathNode root;

    public SessionStore(SessionSource session) {
        this.session = session;
        this.root = session.root;
    }
}
