/*
 * Holds the road kinds as an immutable value. Equality, hash and text all use the four fields, so
 * two flag sets built from the same values compare equal and hash alike.
 */
package ndrive;

import java.io.Serializable;
import java.util.Objects;

/**
 * The allowed road kinds of a route: ferries, motorways and tolls, each null when unset.
 * mask is the last constructor value, 0 at every caller.
 */
public final class RouteFlags implements Serializable {
    public final Boolean ferries;
    public final Boolean motorways;
    public final Boolean tolls;
    public final int mask;

    public RouteFlags(Boolean ferries, Boolean motorways, Boolean tolls, int mask) {
        this.ferries = ferries;
        this.motorways = motorways;
        this.tolls = tolls;
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteFlags)) {
            return false;
        }
        RouteFlags flags = (RouteFlags) other;
        // Objects.equals treats two nulls as equal, so an unset flag matches only another unset
        // flag; Boolean.FALSE and null differ.
        return Objects.equals(ferries, flags.ferries) && Objects.equals(motorways, flags.motorways)
                && Objects.equals(tolls, flags.tolls) && mask == flags.mask;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls and counts an unset flag as 0 in its position, which keeps it
        // in line with equals.
        return Objects.hash(ferries, motorways, tolls, mask);
    }

    @Override
    public String toString() {
        // Unset flags print as null, for example RouteFlags(ferries=true, motorways=null,
        // tolls=false, mask=0).
        return "RouteFlags(ferries=" + ferries + ", motorways=" + motorways + ", tolls=" + tolls + ", mask=" + mask + ')';
    }
}
