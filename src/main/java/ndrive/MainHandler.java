package ndrive;

import android.os.Handler;
import android.os.Looper;

/** The handler HandlerHolder keeps for the main looper. */
public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
