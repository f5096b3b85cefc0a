package ndrive;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs the HTTP calls' callbacks on the main thread. */
public final class CallbackExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
