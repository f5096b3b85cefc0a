package ndrive;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/** Service binding from API 29 on, where the connection callbacks run on the given executor. */
public final class BindCompat {
    private BindCompat() {
    }

    /** Starts the service if needed (BIND_AUTO_CREATE) at raised priority (BIND_IMPORTANT). */
    public static boolean bindService(Context context, Intent intent, Executor executor, ServiceConnection connection) {
        return context.bindService(intent, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT, executor, connection);
    }
}
