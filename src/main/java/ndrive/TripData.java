/*
 * Immutable value holding a trip destination and three route options for tolls, motorways and
 * ferries, with equality, hashing and text built from all four fields.
 */
package ndrive;

import com.sysator.resume_trip.PersistentSearchResult;

public final class TripData {

    public final PersistentSearchResult destination;
    public final boolean useTolls;
    public final boolean useMotorways;
    public final boolean useFerries;

    public TripData(PersistentSearchResult destination, boolean useTolls, boolean useMotorways, boolean useFerries) {
        this.destination = destination;
        this.useTolls = useTolls;
        this.useMotorways = useMotorways;
        this.useFerries = useFerries;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripData)) {
            return false;
        }
        TripData other = (TripData) obj;
        PersistentSearchResult destination = other.destination;
        // The destination is compared through ListUtils.equal first, and the boolean flags are
        // checked only after it matches.
        if (!ListUtils.equal(this.destination, destination)) {
            return false;
        }
        if (useTolls != other.useTolls) {
            return false;
        }
        if (useMotorways != other.useMotorways) {
            return false;
        }
        return useFerries == other.useFerries;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the standard Boolean hash values for true and false. With destination
        // hash h and all flags true, the result is ((h*31+1231)*31+1231)*31+1231.
        return ((((destination.hashCode() * 31) + (useTolls ? 1231 : 1237)) * 31) + (useMotorways ? 1231 : 1237)) * 31 + (useFerries ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return FormatUtil.concat(new StringBuilder("TripData(destination=").append(destination).append(", useTolls=").append(useTolls).append(", useMotorways=").append(useMotorways).append(", useFerries="), useFerries, ')');
    }
}
