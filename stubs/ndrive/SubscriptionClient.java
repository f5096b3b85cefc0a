// Stand-in for the websocket client library whose connections listen on the wrong-way message bus (SocketEventHandler); the app opens its one in WdwMonitor.
package ndrive;

import android.util.Log;

/** The side of a subscription that receives its messages. */
public final class SubscriptionClient {
    public static final Logger LOGGER = new Logger();
    public final MessageCallback callback;

    public SubscriptionClient(MessageCallback callback) {
        this.callback = callback;
    }

    public static final class Logger {
        public int level = Log.WARN;

        public void warn(String tag, String message) {
            Log.w(tag, message);
        }
    }
}
