/*
 * Immutable latitude and longitude pair with value equality, serialized through the generated
 * PersistentLocationJsonAdapter that @JsonClass asks Moshi to use.
 */
package com.sysator.resume_trip;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class PersistentLocation {

    public final float latitude;

    public final float longitude;

    public PersistentLocation(float latitude, float longitude) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override public final int hashCode() {
        // For (1, 2) the hash is floatToIntBits(1f) * 31 + floatToIntBits(2f), with int overflow
        // wrapping.
        int result = Float.floatToIntBits(this.latitude);
        result = result * 31 + Float.floatToIntBits(this.longitude);
        return result;
    }

    @Override public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistentLocation)) {
            return false;
        }
        PersistentLocation it = (PersistentLocation) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, exactly as
        // floatToIntBits does in hashCode, so equal objects hash alike.
        return Float.compare(this.latitude, it.latitude) == 0 && Float.compare(
            this.longitude, it.longitude) == 0;
    }

    @Override public final String toString() {
        return "PersistentLocation(latitude=" + this.latitude + ", longitude=" + this.longitude
            + ")";
    }

}
