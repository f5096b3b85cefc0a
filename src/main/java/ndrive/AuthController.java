package ndrive;

/**
 * A service client's sign-in: the token it holds (credentials) and the client that gets one
 * (TaskRunner kind 8 authenticates only while no token is held; AuthStep keeps the token got).
 */
public final class AuthController {
    public final Credentials credentials = new Credentials();
    public final AuthClient authClient;

    public AuthController(AuthClient authClient) {
        this.authClient = authClient;
    }

    /** The token held, null until an authentication gave one. */
    public static final class Credentials {
        private volatile String token;

        public final String token() {
            return token;
        }

        public final void store(String token) {
            this.token = token;
        }
    }
}
