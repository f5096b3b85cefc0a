package ndrive;

import android.location.Location;

/** Takes the fixes a LocationForwarder (mode 0) hands on; source is null when the platform gave none. */
public interface LocationReceiver {
    void onLocation(Object source, Location location);
}
