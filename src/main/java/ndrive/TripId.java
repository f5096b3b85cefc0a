/*
 * Pairs a fixed UUID with a mutable timestamp that starts at 0, and toString prints both.
 */
package ndrive;

import java.util.UUID;

public final class TripId {
    public final UUID tripId;
    public long timestamp = 0;

    public TripId(UUID uniqueTripId) {
        this.tripId = uniqueTripId;
    }

    @Override
    public final String toString() {
        return "TripId{" +
                "uniqueTripId=" + tripId +
                ", timestamp=" + timestamp +
                '}';
    }
}
