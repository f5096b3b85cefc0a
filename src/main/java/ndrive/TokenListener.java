package ndrive;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Completion listener of a push-token task (FirebaseTokenHelper): hands the token, or null when the
 * task failed, to the thread waiting on the exchanger, which gives up after 5 seconds.
 */
public class TokenListener implements Handler2 {
    public final Exchanger exchanger;
    public final int kind;

    public TokenListener(Exchanger exchanger, int kind) {
        this.exchanger = exchanger;
        this.kind = kind;
    }

    @Override
    public final Object continueWith(PendingTask task) throws InterruptedException {
        Object token = task.isSuccessful() ? task.getResult() : null;
        try {
            this.exchanger.exchange(token, 5L, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            // the waiting side has given up
        }
        return null;
    }
}
