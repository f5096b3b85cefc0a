package ndrive;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's message bus for the wrong-way service: one per process. A message sent to handler on
 * the main thread reaches every registered socket connection (what 1: reconnect, what 2: the
 * text under "msg" goes to each subscription).
 */
public final class SocketEventHandler {
    private static SocketEventHandler instance;

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final MultiTypeHandler handler;

    private SocketEventHandler(Context context) {
        this.handler = new MultiTypeHandler(this, context.getMainLooper(), 5);
    }

    public static synchronized SocketEventHandler getInstance(Context context) {
        if (instance == null) {
            instance = new SocketEventHandler(context.getApplicationContext());
        }
        return instance;
    }
}
