// Stand-in for the outside SDK's popup owner TouchHandler kind 0 watches: the popup, and the action
// a press inside it schedules on the handler.
package ndrive;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public final class PopupHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PopupWindow popup;
    public Runnable delayedAction;
}
