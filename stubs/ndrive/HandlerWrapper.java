// Stand-in for the media player library's handler wrapper (the app's copy in ndrive): the Handler a clock makes for a looper.
package ndrive;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
