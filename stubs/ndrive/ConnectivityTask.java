// Stand-in for the background-work SDK's network state tracker (its internals are not served): it
// reads the active network's state and keeps the last one read.
package ndrive;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityTask {
    public static final String TAG = "NetworkStateTracker";
    public final Context context;
    public Object state;

    public ConnectivityTask(Context context) {
        this.context = context;
    }

    public final Object getState() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public final void refresh(Object state) {
        this.state = state;
    }
}
