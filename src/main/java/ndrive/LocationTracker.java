/*
 * Tracks whether location fixes fall inside known spot areas and adjusts GPS frequency to match.
 * Each fix goes to onLocation, which builds a SpotMap lazily from spotFactory and branches on the
 * state ordinal. Outside every spot it measures the distance to the nearest area. On entry it
 * opens a new TripId for each monitor registered on the listener, and inside a spot it forwards
 * fixes until the device leaves or stays idle too long. updateInterval turns a distance into a GPS
 * request interval and starts or stops the orientation sensor.
 */
package ndrive;

import android.location.Location;

import java.util.HashSet;
import java.util.Objects;
import java.util.UUID;

public final class LocationTracker {
    public static final WdwLogger LOGGER = WdwLogger.INSTANCE;
    public static final String TAG = LocationTracker.class.getSimpleName();
    public LocationSourceControl frequencyControl;
    public SpotListener listener;
    /**
     * Counts reportMovement calls since the last spot entry reset it; the ordinal-1 branch stops
     * reporting once it reaches 600.
     */
    public int idleTicks;
    public int state;
    public int stationaryCount;
    public SpotFactory spotFactory;
    /**
     * Set on spot entry and cleared on leaving; both inside-spot branches write its timestamp, so
     * it must be non-null when they run.
     */
    public TripId session;
    public SpotMap spotMap;

    /**
     * Location speed is in metres per second, so 0.3 separates moving from standing. While
     * stationary, only counts 0, 5, …, 55 reach the listener, which is 12 of the first 60 slow
     * fixes and then none until the device moves. idleTicks rises on every call either way.
     */
    public final void reportMovement(SpotFix jobExecutor) {
        if (jobExecutor.location.hasSpeed() && jobExecutor.location.getSpeed() > 0.3f) {
            if (this.listener != null) {
                this.listener.handleLocation(jobExecutor);
            }
            this.stationaryCount = 0;
        } else {
            if (this.stationaryCount < 60 && this.stationaryCount % 5 == 0 && this.listener != null) {
                this.listener.handleLocation(jobExecutor);
            }
            this.stationaryCount++;
        }
        this.idleTicks++;
    }

    public final void onLocation(SpotFix jobExecutor) {
        // The map is built from the first non-null location; without a factory it stays null and
        // every fix only logs a warning.
        if (this.spotMap == null && jobExecutor.location != null && this.spotFactory != null) {
            this.spotMap = this.spotFactory.createSpot(jobExecutor.location);
        }
        if (this.spotMap == null || jobExecutor.location == null) {
            if (this.spotMap == null) {
                LOGGER.warn(TAG, "Data structure not yet initialized.");
            }
        } else {
            switch (EnumUtil.ordinal(this.state)) {
                case 1:
                    // Leaving every spot ends the trip: the exit time is stamped, the listener
                    // resets with that trip and the session is cleared.
                    if (this.spotMap.find(new GeoPoint(jobExecutor.location.getLatitude(), jobExecutor.location.getLongitude())) == null) {
                        this.state = 1;
                        this.session.timestamp = jobExecutor.location.getTime();
                        TripId tripId = this.session;
                        if (this.listener != null) {
                            this.listener.resetLocationState(tripId);
                        }
                        this.session = null;
                    } else if (this.idleTicks >= 600) {
                        this.state = 3;
                        TripId tripId2 = this.session;
                        if (this.listener != null) {
                            this.listener.resetLocationState(tripId2);
                        }
                        updateInterval(5880.0d);
                        LOGGER.warn(TAG, "Device is in same hot spot area for a long time. WDW-SDK stops reporting data.");
                    } else {
                        reportMovement(jobExecutor);
                    }
                    break;
                case 2:
                    // Inside a spot every fix is forwarded without throttling; on leaving, only
                    // the exit time is stamped and the session is kept.
                    if (this.spotMap.find(new GeoPoint(jobExecutor.location.getLatitude(), jobExecutor.location.getLongitude())) != null) {
                        if (this.listener != null) {
                            this.listener.handleLocation(jobExecutor);
                        }
                    } else {
                        this.session.timestamp = jobExecutor.location.getTime();
                        this.state = 1;
                    }
                    break;
                case 0:
                    // Entering a spot resets idleTicks, starts a random TripId and hands it to
                    // each registered monitor in three places. It queues a task on the monitor's
                    // executor, adds the trip to the tracker's set under its lock, and resets the
                    // current-spot record with the spot's name as spotId and its country as
                    // spotName.
                    CountryShape find = this.spotMap.find(new GeoPoint(jobExecutor.location.getLatitude(), jobExecutor.location.getLongitude()));
                    if (find != null) {
                        String str = find.name;
                        String str2 = find.country;
                        this.idleTicks = 0;
                        this.state = 2;
                        TripId tripId3 = new TripId(UUID.randomUUID());
                        this.session = tripId3;
                        if (this.listener != null) {
                            for (MonitorEntry monitorEntry : (HashSet<MonitorEntry>) this.listener.target.separator) {
                                if (MonitorSdk.logger.level <= 4) {
                                    Objects.toString(tripId3);
                                }
                                MonitorSdk monitor = monitorEntry.monitor;
                                DispatchRunnable5 task = new DispatchRunnable5(29, monitor, tripId3, false);
                                monitor.executor.execute(task);
                                TripTracker tracker = monitorEntry.monitor.locationHelper.tracker;
                                synchronized (tracker.trips) {
                                    tracker.trips.add(tripId3);
                                    tracker.update(System.currentTimeMillis());
                                }
                                CurrentSpot currentSpot = monitorEntry.monitor.currentSpot;
                                currentSpot.trip = tripId3;
                                currentSpot.spotId = str;
                                currentSpot.spotName = str2;
                                currentSpot.count = 0;
                                currentSpot.lastEvent = null;
                            }
                        }
                        // A distance of 0 selects 1000 ms updates with the orientation sensor on,
                        // the finest rate, while the device is in a spot.
                        updateInterval(0.0d);
                        reportMovement(jobExecutor);
                    } else {
                        // Outside every spot the map is rebuilt around the current fix before the
                        // nearest area is searched.
                        this.spotMap = this.spotFactory.createSpot(jobExecutor.location);
                        Location netLocation = jobExecutor.location;
                        GeoPoint point = new GeoPoint(netLocation.getLatitude(), netLocation.getLongitude());

                        SpotMap tree = this.spotMap;
                        // Seeds the nearest match with the root area when none is cached, so
                        // findNearest starts from a candidate whose distance is already known.
                        if (tree.nearest == null) {
                            CountryShape root = tree.root;
                            if (root != null) {
                                double distance = root.distanceTo(point);
                                NearestMatch sd = new NearestMatch();
                                sd.nearest = root;
                                sd.distance = distance;
                                tree.nearest = sd;
                            }
                        }

                        NearestMatch current = tree.nearest;
                        if (current != null) {
                            current.distance = current.nearest.distanceTo(point);
                            tree.nearest = tree.tree.findNearest(tree.nearest, point);
                        }

                        NearestMatch nearest = tree.nearest;
                        if (nearest != null) {
                            int level = LOGGER.level;
                            updateInterval(nearest.distance);
                        } else {
                            LOGGER.warn(TAG, "Data structure not initialized. Lowering update gps update frequency.");
                            // This distance lands in the widest band, 81000 ms, with the sensor
                            // stopped.
                            updateInterval(2.147483647E9d);
                        }
                        if (this.listener != null) {
                            this.listener.handleLocation(jobExecutor);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Maps a distance to a GPS interval. Up to 420 gives 1000 ms with the sensor started, up to
     * 840 gives 3000 ms, up to 5880 gives 9000 ms, and anything larger gives 81000 ms; for
     * example, 600 gives 3000 ms. NaN fails every comparison and ends in the 9000 ms branch.
     */
    public final void updateInterval(double d) {
        int i;
        boolean z = false;
        if (d <= 420.0d) {
            i = 1000;
            z = true;
        } else if (d > 420.0d && d <= 840.0d) {
            i = 3000;
        } else if (d <= 840.0d || d > 5880.0d) {
            i = 81000;
        } else {
            i = 9000;
        }
        // Without a frequency control nothing changes. The requester and sensor are cast to
        // GpsLocationRequester and OrientationSensorListener, so any other types throw
        // ClassCastException.
        if (this.frequencyControl != null) {
            LocationSourceControl logger3 = this.frequencyControl;
            ((GpsLocationRequester) logger3.requester).requestUpdates(i);
            OrientationSensorListener orientationSensorListener = (OrientationSensorListener) this.frequencyControl.sensor;
            if (z) {
                orientationSensorListener.start();
            } else {
                orientationSensorListener.stop();
            }
        }
        int level = LOGGER.level;
    }
}
