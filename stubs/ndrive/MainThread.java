// Stand-in for the ads SDK's main thread holder: the main thread's handler (MainThreadHolder2's).
package ndrive;

import android.os.Handler;

public final class MainThread {
    public static final Handler handler = MainThreadHolder2.mainHandler;

    private MainThread() {
    }
}
