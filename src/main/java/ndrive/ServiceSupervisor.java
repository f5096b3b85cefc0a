// Stand-in for Google Play services' service connection supervisor (the app's copy in ndrive): one connection status per config, the
// handler (HandlerCallbackDispatcher, default kind) that unbinds idle ones (message 0) and times out binding (message 1).
package ndrive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class ServiceSupervisor {
    public final Context context;
    public final HashMap connectionStatus = new HashMap();
    public final Handler handler;
    public final ConnectionTracker connectionTracker = new ConnectionTracker();

    public ServiceSupervisor(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper(), new HandlerCallbackDispatcher(this, 6));
    }
}
