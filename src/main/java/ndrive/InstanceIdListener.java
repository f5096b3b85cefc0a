package ndrive;

import java.util.concurrent.Exchanger;

/**
 * Completion listener of an instance-id token request (FirebaseTokenHelper): a TokenListener, which
 * hands the token over the exchanger in the same way.
 */
public final class InstanceIdListener extends TokenListener {
    public InstanceIdListener(Exchanger exchanger, int kind) {
        super(exchanger, kind);
    }
}
