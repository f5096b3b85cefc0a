/*
 * Immutable Moshi-serialisable value pairing a warning id with a distance. equals and hashCode
 * both use the two fields; distance is compared with Float.compare and hashed by its bit pattern,
 * so NaN equals NaN while 0.0f and -0.0f differ, which keeps the two methods consistent.
 */
package com.sysator.common.services.warnings;

import ndrive.StringUtils2;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class NearbySchoolWarning {

    public final String id;

    public final float distance;

    public NearbySchoolWarning(final String id, final float distance) {
        this.id = id;
        this.distance = distance;
    }

    @Override
    public final int hashCode() {
        // e.g. id hash 5 and distance 1.0f give 5*31 + 1065353216 = 1065353371; int overflow
        // simply wraps.
        return Float.floatToIntBits(distance) + (this.id.hashCode() * 31);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof NearbySchoolWarning)) return false;
        NearbySchoolWarning other = (NearbySchoolWarning) o;
        if (!StringUtils2.areEqual(this.id, other.id)) return false;
        if (Float.compare(this.distance, other.distance) != 0) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "NearbySchoolWarning(id=" + id + ", distance=" + distance + ")";
    }
}
