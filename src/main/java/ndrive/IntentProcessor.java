package ndrive;

import android.content.Intent;

/** Handles an intent handed to a service; DispatchRunnable4 kind 4 runs it on the service's executor. */
public interface IntentProcessor {
    void process(Intent intent);
}
