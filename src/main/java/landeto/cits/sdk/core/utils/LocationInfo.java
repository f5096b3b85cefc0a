/*
 * Process-wide store of the user's current location plus a history of earlier ones. Setting a new
 * current location pushes the old one to the front of the history, newest first, but only if the
 * old one carries a bearing. The history holds at most 20 entries. Readers get the current
 * reference directly and a copy of the history.
 */
package landeto.cits.sdk.core.utils;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Holds information about current user location.
 */
public final class LocationInfo {

	public static final LocationInfo INSTANCE = new LocationInfo();

	private static final List<Location> previousLocations;

	private static Location currentLocation;

	static {
		previousLocations = Collections.synchronizedList(new ArrayList<>());
	}

	private LocationInfo() {
	}

	/**
	 * Synchronized on the class so insert and trim happen as one step; adding a 21st entry removes
	 * the oldest one at the end, keeping the size at 20.
	 */
	private static final synchronized void addPreviousLocation(Location location) {
		if (location.hasBearing()) {
			previousLocations.add(0, location);
			if (previousLocations.size() > 20) {
				List<Location> list = previousLocations;
				list.remove(CollectionsKt.getLastIndex(list));
			}
		}
	}

	public static final Location getCurrentLocation() {
		return currentLocation;
	}

	public static void getCurrentLocation$annotations() {
	}

	/**
	 * Returns a snapshot copy, so callers can iterate it freely, and their edits don't change the
	 * stored history.
	 */
	public static final ArrayList<Location> getPreviousLocations() {
		return new ArrayList<>(previousLocations);
	}

	public static final void setCurrentLocation(Location location) {
		// Setting a location equal to the current one is a no-op, so repeats never enter the
		// history; replacing a null current adds nothing to the history.
		if (!Objects.equals(currentLocation, location)) {
			Location location2 = currentLocation;
			if (location2 != null) {
				addPreviousLocation(location2);
			}
			currentLocation = location;
		}
	}
}
