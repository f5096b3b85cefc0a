/*
 * Keeps two lists, each guarded by its own monitor: trackedEvents holds trip IDs that expire ten
 * minutes after their timestamp, and pendingEvents holds incoming events that expire after their
 * own lifetime. onEvent prunes both lists, then evaluates every pending event against the current
 * location with computeState. The state is moved only upward, from NoWWD to WWDInFront to IAmWWD,
 * except when the update comes from the event that is already current. When anything changed, each
 * listener's delegate receives a FragmentConfig on its own executor and dirty is cleared.
 */
package ndrive;

import android.location.Location;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public final class WwdTracker {

    public static final WdwLogger logger = WdwLogger.INSTANCE;

    public static final String TAG = WwdTracker.class.getSimpleName();
    public static final SimpleDateFormat isoFormatMillis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

    static {
        // Both patterns end in a quoted literal Z, which is not parsed as a zone, so the formats
        // are set to UTC; otherwise times would be read in the device's default zone.
        isoFormatMillis.setTimeZone(TimeZone.getTimeZone("UTC"));
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Trip IDs checked by containsId; entries with a timestamp of 0 never expire.
     */
    public final ArrayList<TripId> trackedEvents = new ArrayList<TripId>();
    public final ArrayList<ParsedEvent> pendingEvents = new ArrayList<ParsedEvent>();
    public final HashSet<DelegateHolder> listeners = new HashSet<>();
    /**
     * Set whenever wwdState or currentWwd changes inside onEvent, and cleared once listeners have
     * been handed the new state.
     */
    public boolean dirty;
    /**
     * Current device fix; while it is null, computeState can never report WWDInFront.
     */
    public Location location;

    public WwdState wwdState;
    /**
     * The pending event that last set wwdState; it is null until an event raises the state and is
     * cleared when that event expires.
     */
    public ParsedEvent currentWwd;

    public WwdTracker() {
        location = null;
        wwdState = WwdState.NoWWD;
    }

    /**
     * Drops entries older than 600000 ms, that is 10 * 60 * 1000. For example, with timeMillis
     * 1,000,000 an entry stamped 300,000 is 700,000 ms old and is removed. The index steps back
     * after each removal so that the element shifted into that slot is still checked.
     */
    public final void removeExpired(long timeMillis) {
        synchronized (trackedEvents) {
            for (int i = 0; i < trackedEvents.size(); i++) {
                if (trackedEvents.get(i).timestamp != 0 && timeMillis - trackedEvents.get(i).timestamp > 10 * 60 * 1000) {
                    if (logger.level <= 4) {
                        trackedEvents.get(i).toString();
                    }

                    //yes we can remove events if they are too old (currently set to 10min)
                    trackedEvents.remove(i);
                    i--;
                }
            }
        }
    }

    public final void onEvent(ParsedEvent event) {
        // Expired trip IDs are pruned before anything else, so computeState below only matches
        // live trips.
        removeExpired(System.currentTimeMillis());

        if (event != null) {
            if (logger.level <= 4) {
                event.toString();
            }
            //add event to waiting loop
            synchronized (pendingEvents) {
                pendingEvents.add(event);
            }
        }

        //check pending events
        synchronized (pendingEvents) {

            for (int i = 0; i < pendingEvents.size(); i++) {

                // An event whose timeGenerated cannot be parsed is removed at once, without being
                // checked against currentWwd.
                Date startTime = parseDate(pendingEvents.get(i).driveEvent.timeGenerated);
                if (startTime != null) {
                    long dife = System.currentTimeMillis() - startTime.getTime();

                    // lifetime is in seconds: with a lifetime of 30, the event stays while it is
                    // younger than 30000 ms.
                    if (dife < 1000 * pendingEvents.get(i).meta.lifetime) {
                        continue;
                    }

                    // When the expiring event is the one driving the state, the state falls back
                    // to NoWWD and listeners will be told.
                    if (currentWwd != null && currentWwd.equals(pendingEvents.get(i))) {
                        currentWwd = null;
                        wwdState = WwdState.NoWWD;
                        dirty = true;
                    }

                    pendingEvents.remove(pendingEvents.get(i));

                } else {
                    pendingEvents.remove(i);
                }
                // Both removal branches shift later elements down by one, so the index steps back
                // to revisit this slot; kept events skip this step through continue.
                i -= 1;
            }
        }

        //update the state from the pending events
        synchronized (pendingEvents) {

            for (ParsedEvent e : pendingEvents) {

                FragmentConfig stateChange = computeState(e);
                // An update from the current event may change the state in either direction,
                // including downward, unless the state is already IAmWWD.
                if ((e.equals(currentWwd)) &&
                        (!stateChange.state.equals(wwdState)) &&
                        (!wwdState.equals(WwdState.IAmWWD))) {

                    wwdState = (WwdState) stateChange.state;
                    currentWwd = e;
                    dirty = true;
                }

                if (!stateChange.state.equals(wwdState)) {

                    // Every other change is an upgrade only: IAmWWD replaces NoWWD or WWDInFront,
                    // and WWDInFront replaces NoWWD. For example, with the state at WWDInFront, a
                    // result of NoWWD from a different event is ignored.
                    if (((stateChange.state.equals(WwdState.IAmWWD)) &&
                            (wwdState.equals(WwdState.NoWWD) || wwdState.equals(WwdState.WWDInFront)))
                            || ((stateChange.state.equals(WwdState.WWDInFront)) && wwdState.equals(WwdState.NoWWD))) {

                        wwdState = (WwdState) stateChange.state;
                        currentWwd = e;
                        dirty = true;
                    }
                }
            }

        }
        // Listeners are notified outside the list locks, and each one is handed the same
        // FragmentConfig through its delegate's executor.
        if (dirty) {
            FragmentConfig result = new FragmentConfig(wwdState);
            for (DelegateHolder holder : listeners) {
                MonitorSdk delegate = holder.delegate;
                delegate.executor.execute(new DispatchRunnable5(28, delegate, result, false));
            }
            dirty = false;
        }
    }

    public final boolean hasPendingEvents() {
        synchronized (pendingEvents) {
            return !pendingEvents.isEmpty();
        }
    }

    /**
     * Null and empty IDs return false straight away; otherwise each stored tripId is compared by
     * its toString value.
     */
    public final boolean containsId(String tripId) {
        if (tripId == null || TextUtils.isEmpty(tripId)) {
            return false;
        }
        boolean tripIdStored = false;
        synchronized (trackedEvents) {
            for (TripId monitoredTrips : trackedEvents) {
                if (monitoredTrips.tripId.toString().equals(tripId)) {
                    tripIdStored = true;
                    break;
                }
            }
        }
        return tripIdStored;
    }
    /**
     * Tries the pattern with milliseconds first, then the whole-second pattern. It returns null
     * only when both fail, after logging a warning and then an error.
     */
    public final synchronized Date parseDate(String dateString) {
        Date dateTime = null;
        try {
            dateTime = isoFormatMillis.parse(dateString);
        } catch (ParseException ex) {
            logger.warn(TAG, "Message contains invalid time: " + ex.getMessage());
        }
        if (dateTime == null) {
            try {
                dateTime = isoFormat.parse(dateString);
            } catch (ParseException ex) {
                logger.error(TAG, "Message contains invalid time: " + ex.getMessage());
            }
        }
        return dateTime;
    }
    /**
     * Returns IAmWWD when the event's drive ID is among the tracked trips. It returns WWDInFront
     * when the event lies within its radius, points roughly opposite to the device's bearing, and
     * has the device ahead of it. Otherwise it returns NoWWD.
     */
    public final FragmentConfig computeState(ParsedEvent event) {

        FragmentConfig defaultResult = new FragmentConfig(WwdState.NoWWD);

        if (this.location != null) {
            // update distance
            float[] results = new float[1];
            Location.distanceBetween(
                    event.location.fix.latitude,
                    event.location.fix.longitude,
                    this.location.getLatitude(),
                    this.location.getLongitude(),
                    results);
            // Distance in metres from the event to the device; it is kept on the result only when
            // the state ends up as IAmWWD or WWDInFront.
            defaultResult.distance = results[0];
        }

        boolean isWwd = false;

        synchronized (trackedEvents) {
            // containsId locks trackedEvents again, which is allowed because Java monitors are
            // reentrant.
            if (!trackedEvents.isEmpty() && this.containsId(event.driveEvent.driveId)) {
                defaultResult.state = WwdState.IAmWWD;
                isWwd = true;
            }
        }

        if (!isWwd) {

            GpsFix eventLoc = event.location.fix;
            int max_clust_dis = event.meta.radius;
            int clust_dir = event.meta.headingRelevance;
            double dit = eventLoc.bearing;

            //check distance
            boolean distanceOk = false;
            if (this.location != null) {
                float[] results = new float[1];
                Location.distanceBetween(eventLoc.latitude, eventLoc.longitude, this.location.getLatitude(), this.location.getLongitude(), results);
                // radius is compared in metres, because distanceBetween reports metres.
                distanceOk = results[0] <= max_clust_dis;
            }
            boolean directionOk = false;
            if (distanceOk) {
                //check direction
                double dic = (int) Math.abs(180 + dit) % 360;
                int cdic = (int) Math.abs(this.location.getBearing() - dic) % 360;
                // Folds the difference into the range 0 to 180, so 350 counts as 10.
                int d1 = cdic > 180 ? 360 - cdic : cdic;
                directionOk = d1 < clust_dir;
            }


            if (directionOk) {
                Location me = this.location;

                //check if the event is ahead of me
                double eventLat = Math.toRadians(eventLoc.latitude);
                double myLat = Math.toRadians(me.getLatitude());
                double dLong = Math.toRadians(me.getLongitude()) - Math.toRadians(eventLoc.longitude);
                double y = Math.cos(myLat) * Math.sin(dLong);
                // This is the standard initial-bearing formula, taken from the event's position to
                // the device's position, with dLong measured as device longitude minus event
                // longitude.
                double x = Math.sin(myLat) * Math.cos(eventLat) - Math.cos(dLong) * (Math.cos(myLat) * Math.sin(eventLat));
                double earthRad = 360 + Math.toDegrees(Math.atan2(y, x));
                // atan2 gives degrees in (-180, 180], and adding 360 and then subtracting 360 when
                // the sum exceeds 360 brings the bearing into (0, 360].
                double bearingToEnd = earthRad > 360 ? earthRad - 360 : earthRad;
                int dif = (int) Math.abs(bearingToEnd - dit) % 360;
                int betterDifRad = dif > 180 ? 360 - dif : dif;
                // The device counts as in front when it lies within 90 degrees of the event's
                // direction of travel. For example, an event heading 90 with the device due east
                // of it gives a difference of 0.
                if (betterDifRad < 90) {
                    defaultResult.state = WwdState.WWDInFront;
                }
            }
        }
        // Any state other than IAmWWD or WWDInFront is returned as a fresh NoWWD object, so the
        // distance worked out above is not carried over.
        FragmentConfig result = defaultResult.state != null && defaultResult.state.equals(WwdState.IAmWWD) ? defaultResult : null;
        if (result == null) {
            result = new FragmentConfig(WwdState.NoWWD);

            if (defaultResult.state != null && defaultResult.state.equals(WwdState.WWDInFront)) {
                result = defaultResult;
            }
        }
        return result;
    }
}
