// Stand-in for the ads SDK's main-thread utilities: the main thread's handler that its copies
// post to.
package ndrive;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder2 {
    public static final Handler mainThread = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = mainThread;

    private MainThreadHolder2() {
    }
}
