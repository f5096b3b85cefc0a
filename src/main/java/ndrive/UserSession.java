package ndrive;

/**
 * The backdrop overlay a database entity keeps as its stored int code (a RouteType), as
 * DispatchAdapter reads it back.
 */
public final class UserSession extends RouteType {
    public UserSession(int code) {
        super(code);
    }
}
