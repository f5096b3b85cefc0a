// Stand-in for the media player library's event dispatcher entry (the app's copy in ndrive): a listener and the handler it is called on.
package ndrive;

import android.os.Handler;

public final class ListenerAndHandler {
    public final Handler handler;
    public final LoadEventListener listener;

    public ListenerAndHandler(Handler handler, LoadEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
