package ndrive;

import android.content.Context;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's location service: follows the device location provider (host) in the mode the
 * preferences ask for, keeps the last fix, and tells whether the location providers are on and
 * a fix is there. The boot wires its streams (TaskRunner kind 2); statusChanges() gives the
 * combined state the navigation follows.
 */
public final class LocationService implements RoutingSource {
    /** Seconds without a fix before GPS counts as lost, until a setting changes it. */
    public static final int DEFAULT_GPS_TIMEOUT = 10;

    /** The location settings the service follows. */
    public static final class Preferences {
        public final StateSubject locationMode = StateSubject.create(LocationMode.FREEROAD, true);
    }

    public final PlaybackController host;
    public final Context context;
    public final Preferences preferences;
    public final FixRelay fixes;
    /** Whether the last fix is recent enough to count as a signal. */
    public final StateSubject signalUpdates = StateSubject.create(Boolean.FALSE, true);
    /** Whether the GPS provider is switched on. */
    public final StateSubject statusUpdates = StateSubject.create();
    public final StateSubject gpsTimeouts = StateSubject.create(DEFAULT_GPS_TIMEOUT, true);
    /** The combined state (fix, signal, providers), set by the boot's last location stream. */
    public final StateSubject states = StateSubject.create();
    /** Started by the boot once every stream is wired. */
    public final List subscriptions = new ArrayList();
    public boolean started;
    public LocationFix lastFix;
    /** A position set in place of the device's; routes start from it while it is set. */
    public AddressText overrideLocation;

    public LocationService(Context context, PlaybackController host, Preferences preferences) {
        this.context = context;
        this.host = host;
        this.preferences = preferences;
        this.fixes = new FixRelay(host);
        this.subscriptions.add((Runnable) this::refreshStatus);
    }

    /** The last fix seen, else the provider's last known one; null when there is none. */
    public final LocationFix lastLocation() {
        LocationFix fix = this.lastFix;
        return fix != null ? fix : this.host.getQueue();
    }

    /** The position of the last fix, else of the provider's last known one; null when there is none. */
    public final AddressText currentLocation() {
        LocationFix fix = lastLocation();
        return fix == null ? null : new AddressText(fix.longitude, fix.latitude);
    }

    public final AddressText getOverridePosition() {
        return this.overrideLocation;
    }

    /** The location mode is NAVIGATION while a route is being driven (ProfileCallback kind 5 sets it). */
    @Override
    public final boolean hasRoute() {
        return this.preferences.locationMode.getValue() == LocationMode.NAVIGATION;
    }

    @Override
    public final boolean isNavigating() {
        return hasRoute();
    }

    public final LocationFix resolveLocation() {
        return lastLocation();
    }

    /** The fixes the device provider reports. */
    public final Stream updates() {
        return this.fixes.observe();
    }

    public final Stream statusChanges() {
        return Stream.wrap(this.states).distinctUntilChanged();
    }

    public final boolean providersEnabled() {
        LocationManager manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        try {
            return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            return false;
        }
    }

    public final void refreshStatus() {
        this.statusUpdates.onNext(Boolean.valueOf(providersEnabled()));
    }

    /** Takes a fix: it becomes the last fix and counts as a signal. */
    public final void onFix(LocationFix fix) {
        this.lastFix = fix;
        this.signalUpdates.onNext(Boolean.TRUE);
    }
}
