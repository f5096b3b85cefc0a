/*
 * Holds one observation: a recorded time string, two counters, a Location and lists of rotations
 * and accelerations, all set once in the constructor; toString renders every field.
 */
package ndrive;

import android.location.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Observation {

	public final List accelerations;
	public final List rotations;
	public final Location location;
	public final String timestamp;
	public final int counter;
	public final int inertialCount;

	/**
	 * The lists are stored as given, not copied, so later changes the caller makes to them show
	 * through.
	 */
	public Observation(String timestamp, int counter, int inertialCount, Location location, ArrayList rotations, ArrayList accelerations) {
		this.timestamp = timestamp;
		this.counter = counter;
		this.inertialCount = inertialCount;
		this.location = location;
		this.rotations = rotations;
		this.accelerations = accelerations;
	}

	@Override
	public final String toString() {
		// The output labels timestamp as timeRecorded and inertialCount as inertialDataCounter.
		// Lists go through toArray and Arrays.toString, e.g. "[a, b]", and a null list throws
		// NullPointerException.
		StringBuilder builder = new StringBuilder("Observation{timeRecorded=");
		String timestamp = this.timestamp;
		builder.append(timestamp);
		builder.append(", counter=");
		int counter = this.counter;
		builder.append(counter);
		builder.append(", inertialDataCounter=");
		int inertialCount = this.inertialCount;
		builder.append(inertialCount);
		builder.append(", location=");
		Location loc = this.location;
		builder.append(loc);
		builder.append(", rotations=");
		List list = this.rotations;
		String contents = Arrays.toString(list.toArray());
		builder.append(contents);
		builder.append(", accelerations=");
		list = this.accelerations;
		String acceleration = Arrays.toString(list.toArray());
		builder.append(acceleration);
		builder.append("}");
		return builder.toString();
	}
}
