package ndrive;

import android.app.Service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A service whose intents, handed over by its ServiceBinder, are processed one after another on a
 * background thread of its own (DispatchRunnable4 kind 4 runs each one there).
 */
public abstract class IntentService2 extends Service implements IntentProcessor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
}
