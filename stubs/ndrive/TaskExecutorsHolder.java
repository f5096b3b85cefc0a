// Stand-in for Google Play services tasks' executors: MAIN_THREAD runs on the main looper.
package ndrive;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutorsHolder {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutorsHolder() {
    }
}
