// Stand-in for the background-work library's foreground update task: completes its future (no foreground service here).
package ndrive;

import android.content.Context;

import java.util.UUID;

public class ForegroundUpdateTask implements Runnable {
    public final SettableWorkFuture future;

    public ForegroundUpdateTask(ForegroundUpdaterImpl updater, SettableWorkFuture future, UUID id, ForegroundDetails details, Context context, int kind) {
        this.future = future;
    }

    @Override
    public void run() {
        this.future.set(null);
    }
}
