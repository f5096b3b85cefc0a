// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the platform location source it listens to. Updates are asked of the platform's LocationManager.
package ndrive;

import android.content.Context;
import android.location.LocationManager;
import android.os.HandlerThread;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LocationHelper {
    public final LocationManager locationManager;
    public final Registry listenerRegistry = new Registry();
    /** The trips open in hot spots (LocationTracker). */
    public final TripTracker tracker = new TripTracker();
    public LocationUpdateListener updateListener;
    public HandlerThread handlerThread;
    public int state = 1;

    public LocationHelper(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The listeners told of each location. */
    public static final class Registry {
        public final Set listeners = new CopyOnWriteArraySet();
    }

    public final void startUpdates(Object criteria, Object looper) {
        if (updateListener != null || locationManager == null) {
            return;
        }
        handlerThread = new HandlerThread("LocationHelper");
        handlerThread.start();
        updateListener = new LocationUpdateListener(this);
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, updateListener, handlerThread.getLooper());
            state = 0;
        } catch (SecurityException | IllegalArgumentException e) {
            updateListener = null;
            handlerThread.quit();
            handlerThread = null;
        }
    }
}
