package ndrive;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.kartatech.karta.gps.fr.R;

/**
 * A start-up step's work on the activity in front, by kind. 21 (ConnectivityProvider): tells the
 * user when the device has no network connection, then lets the start-up flow go on (emits false:
 * nothing was left on screen for the user to answer).
 */
public final class ActivityAction implements EmitterSource {
    public final Object owner;
    public final int kind;
    public final Activity activity;

    public ActivityAction(Object owner, int kind, Activity activity) {
        this.owner = owner;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void attach(EmitterCallback emitter) {
        ConnectivityManager manager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        if (network == null || !network.isConnected()) {
            this.activity.runOnUiThread(() -> Toast.makeText(this.activity, R.string.no_internet_connection_warning, Toast.LENGTH_LONG).show());
        }
        emitter.onSuccess(Boolean.FALSE);
    }
}
