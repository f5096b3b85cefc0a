package ndrive;

/** After an authentication: kind 5 keeps the token it gave in the controller's credentials. */
public final class AuthStep implements ResultMapper {
    public final AuthController controller;
    public final int kind;

    public AuthStep(AuthController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final PendingTask map(Object token) {
        controller.credentials.store((String) token);
        return ContinuationIntrinsics.forResult(null);
    }
}
