package ndrive;

import java.util.concurrent.Exchanger;

/**
 * Completion listener of an instance-id token request (FirebaseTokenHelper), as a TokenListener: hands
 * the token, or null when the task failed, to the thread waiting on the exchanger.
 */
public final class InstanceIdListener extends TokenListener {
    public InstanceIdListener(Exchanger exchanger, int kind) {
        super(exchanger, kind);
    }
}
