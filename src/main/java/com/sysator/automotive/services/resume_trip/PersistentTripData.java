/*
 * Holds a trip to be resumed: a destination and three boolean route options for tolls, motorways
 * and ferries. It can be stored through Java serialization or through a Moshi adapter. Its fields
 * are final, and equality is by value, so two snapshots of the same trip compare equal.
 */
package com.sysator.automotive.services.resume_trip;

import com.sysator.resume_trip.PersistentSearchResult;

import java.io.Serializable;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PersistentTripData implements Serializable {

    public final PersistentSearchResult destination;
    public final boolean useTolls;
    public final boolean useMotorways;
    public final boolean useFerries;

    public PersistentTripData(final PersistentSearchResult destination, final boolean useTolls,
                              final boolean useMotorways, final boolean useFerries) {
        this.destination = destination;
        this.useTolls = useTolls;
        this.useMotorways = useMotorways;
        this.useFerries = useFerries;
    }

    @Override
    public int hashCode() {
        int result = destination.hashCode();
        // Each flag adds 1231 when true or 1237 when false, the same constants Boolean.hashCode
        // uses, so flipping any flag changes the hash. For example, with destination hash h and
        // all three flags true, the result is ((h*31+1231)*31+1231)*31+1231.
        result = 31 * result + (useTolls ? 1231 : 1237);
        result = 31 * result + (useMotorways ? 1231 : 1237);
        result = 31 * result + (useFerries ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "PersistentTripData(destination=" + destination + ", useTolls=" + useTolls + ", useMotorways=" + useMotorways + ", useFerries=" + useFerries + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PersistentTripData)) return false;
        final PersistentTripData that = (PersistentTripData) obj;
        // The destination is compared null-safely. The three flags must then match exactly; they
        // are checked in declaration order and the method returns false at the first mismatch.
        if (!(destination != null ? destination.equals(that.destination) : that.destination == null)) return false;
        if (useTolls != that.useTolls) return false;
        if (useMotorways != that.useMotorways) return false;
        if (useFerries != that.useFerries) return false;
        return true;
    }
}
