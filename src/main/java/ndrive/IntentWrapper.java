package ndrive;

import android.content.Intent;

/**
 * An intent handed to a bound service through its ServiceBinder, with the task that ends once the
 * service has handled it (Loader kind 10 calls finish when the service's own task completes).
 */
public final class IntentWrapper {
    public final Intent intent;
    public final TaskSource done = new TaskSource();

    public IntentWrapper(Intent intent) {
        this.intent = intent;
    }

    /** Ends the request's task; a second call changes nothing. */
    public final void finish() {
        this.done.trySetResult(null);
    }
}
