/*
 * Wraps a LocationManager. getQueue reads the last known fix, and setListener registers or removes
 * GPS and network updates as the LocationMode changes. acceptLocation filters each incoming fix
 * against the shared lastLocation and lastFixMillis, storing and emitting accepted fixes through
 * the observers subject that getInput exposes. The remaining overrides report permission, provider
 * state and a code derived from the mode.
 */
package ndrive;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sysator.app.Application;

public final class LocationProvider implements PlaybackController {

    public static final Logger4 LOG;

    static {
        LoggerBuilder builder = LoggerFactory.create(LocationProvider.class);
        builder.enabled = true;
        LOG = builder.build();
    }

    public final LocationManager locationManager;

    /**
     * Most recent accepted fix and the baseline for filtering. While it is null, the next fix is
     * accepted unconditionally.
     */
    public LocationFix lastLocation = null;

    /**
     * Elapsed-realtime milliseconds of the last GPS fix, or of a network fix taken through the
     * 30-second fallback. A value of 0 means none has been recorded yet.
     */
    public long lastFixMillis = 0L;

    public final LocationListenerAdapter gpsListener;

    public final Subject observers;

    public final LocationListenerAdapter networkListener;

    public LocationMode mode = LocationMode.NONE;

    public LocationProvider(LocationManager locationManager) {
        this.observers = Subject.create();
        this.locationManager = locationManager;
        this.gpsListener = new LocationListenerAdapter(this, 0);
        this.networkListener = new LocationListenerAdapter(this, 1);
    }

    /**
     * Tries GPS, then network, then the best coarse provider, including disabled ones. Each
     * lookup's exception, such as a missing permission, is swallowed, and null is returned when
     * all three fail.
     */
    @Override
    public LocationFix getQueue() {
        Location location = null;

        try {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }

        if (location == null) {
            try {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
            }
        }

        if (location == null) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            String providerName = locationManager.getBestProvider(criteria, false);

            try {
                location = locationManager.getLastKnownLocation(providerName);
            } catch (Exception e) {
            }
        }

        return location != null ? new LocationFix(location) : null;
    }

    @Override
    public void setListener(LocationMode newMode) {
        LocationMode oldMode = mode;
        if (newMode == oldMode) return;

        // mode changes before any registration, so a registration error caught below still leaves
        // the new mode in place.
        mode = newMode;

        final LocationListenerAdapter gpsListener = this.gpsListener;
        final LocationListenerAdapter networkListener = this.networkListener;
        final LocationManager locationManager = this.locationManager;

        // Leaving for NONE removes both listeners up front, whatever flags the old mode had.
        if (newMode == LocationMode.NONE) {
            locationManager.removeUpdates(networkListener);
            locationManager.removeUpdates(gpsListener);
        }

        // Only a provider whose enabled flag changes is touched, so a switch between two modes
        // that both keep GPS on leaves the GPS registration alone.
        if (oldMode.gpsEnabled != newMode.gpsEnabled) {
            try {
                if (newMode.gpsEnabled) {
                    // GPS updates go to networkListener at most every 1000 ms, with no minimum
                    // distance, on the main looper. Removal uses the same listener, and the
                    // network provider pairs with gpsListener in the same way.
                    this.locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            1000,
                            0,
                            networkListener,
                            Looper.getMainLooper());
                } else {
                    locationManager.removeUpdates(networkListener);
                }
            } catch (IllegalArgumentException ignored) {
            }
        }

        if (oldMode.networkEnabled != newMode.networkEnabled) {
            try {
                if (newMode.networkEnabled) {
                    this.locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            1000,
                            0,
                            gpsListener,
                            Looper.getMainLooper());
                } else {
                    locationManager.removeUpdates(gpsListener);
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /**
     * Decides whether a fix replaces lastLocation and is emitted. GPS fixes always pass and reset
     * lastFixMillis. Other fixes are compared with the last fix: one newer by over 60 s passes and
     * an older one fails. Otherwise a fix passes when its accuracy did not worsen, or worsened by
     * at most 200 with the same provider.
     */
    public static void acceptLocation(final LocationProvider provider, final Location location) {
        long millis = location.getElapsedRealtimeNanos() / 1000000L;
        final long fixDelay = millis - provider.lastFixMillis;

        LocationFix lastLocation = provider.lastLocation;

        final boolean raw;

        if (lastLocation == null) {
            raw = true;
        } else {
            if (TextUtils.equals(location.getProvider(), LocationManager.GPS_PROVIDER)) {
                provider.lastFixMillis = millis;
                raw = true;
            } else if ((provider.lastFixMillis <= 0 || fixDelay <= 30000)
                 || !TextUtils.equals(location.getProvider(), LocationManager.NETWORK_PROVIDER)
                 || !TextUtils.equals(provider.lastLocation.provider, LocationManager.GPS_PROVIDER)) {
                if (provider.lastLocation == null) {
                    raw = true;
                } else {
                    long elapsedMillis = location.getElapsedRealtimeNanos() / 1000000L;
                    LocationFix lastLoc = provider.lastLocation;

                    final long deltaMillis = elapsedMillis - lastLoc.timestamp;
                    final boolean deltaTooBigMillis = deltaMillis > 60000L;
                    final boolean deltaTooSmallMillis = deltaMillis < 0L;
                    final boolean deltaNotSmallMillis = deltaMillis >= 0L;

                    if (deltaTooBigMillis) {
                        raw = true;
                    } else if (deltaTooSmallMillis) {
                        raw = false;
                    } else {
                        // The cast truncates, so a new accuracy of 10.7 against 10.0 gives 0 and
                        // counts as not worse.
                        final int accDelta = (int) (location.getAccuracy() - lastLoc.accuracy);

                        final boolean trend = accDelta > 0;
                        final boolean badLimit = accDelta < 0;
                        final boolean budget = accDelta > 200;

                        final boolean locSwitch = TextUtils.equals(location.getProvider(), lastLoc.provider);
                        // Example: the last network fix had accuracy 50 and a new network fix has
                        // 120. The difference is 70, within 200 and from the same provider, so it
                        // passes. The same fix from another provider fails.
                        raw = badLimit || (deltaNotSmallMillis && !trend)
                                || (deltaNotSmallMillis && !budget && locSwitch);
                    }
                }
            } else {
                // A network fix that arrives more than 30 s after the last GPS fix, when the last
                // accepted fix was GPS, skips comparison. A GPS fix at 100000 ms and a network fix
                // at 140000 ms give fixDelay 40000, so the network fix passes and lastFixMillis
                // becomes 140000.
                provider.lastFixMillis = millis;
                raw = true;
            }
        }

        location.getProvider();
        // Rejected fixes neither update lastLocation nor reach observers, so the baseline stays at
        // the last accepted fix.
        if (raw) {
            final LocationFix locationFix = new LocationFix(location);
            provider.lastLocation = locationFix;

            provider.observers.emit(locationFix);
        }
    }

    /**
     * NAVIGATION gives 3 when GPS is enabled and 0 otherwise. FREEROAD gives 40 when network is
     * enabled, and otherwise 3 or 0 depending on GPS. Other modes give 0.
     */
    @Override
    public int getVolume() {
        LocationMode currentMode = mode;
        if (currentMode == LocationMode.NAVIGATION) {
            return !isMuted() ? 0 : 3;
        }
        else if (currentMode == LocationMode.FREEROAD) {
            if (!isReady()) {
                return isMuted() ? 3 : 0;
            }
            return 40;
        }

        return 0;
    }

    @Override
    public boolean isPlaying() {
        return ContextCompat.checkSelfPermission(Application.instance, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isMuted() {
        try {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (IllegalArgumentException ignored) {
        }

        return false;
    }

    @Override
    public boolean isReady() {
        try {
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (IllegalArgumentException ignored) {
        }

        return false;
    }

    @Override
    public Observable3 getInput() {
        return observers.compose(LocationFilter.INSTANCE);
    }

    @Override
    public Observable3 getOutput() {
        return null;
    }
}
