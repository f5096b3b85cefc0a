// Stand-in for Google Play services' connection tracker: unbinds a service connection.
package ndrive;

import android.content.Context;
import android.content.ServiceConnection;

public final class ConnectionTracker {
    public final void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
