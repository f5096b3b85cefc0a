// Stand-in for the sign-in service the app authenticates against (not rebuilt here): there is no
// account service on this machine, so every authentication attempt fails and no token is issued.
package ndrive;

public final class AuthClient {
    /** Starts an authentication (scope, extras): it fails at once. */
    public final Attempt authenticate(int scope, Object extras) {
        return new Attempt(new IllegalStateException("no sign-in service available"));
    }

    /** An authentication under way; then runs the step on its token once it succeeds. */
    public static final class Attempt {
        public final Exception error;

        Attempt(Exception error) {
            this.error = error;
        }

        public final PendingTask then(ResultMapper step) {
            return ContinuationIntrinsics.forException(error);
        }
    }
}
