/*
 * Immutable record of a camera type string with an optional boxed distance and speed, giving value
 * equality, hashing and a readable form over all three fields. SpeedCameraAidlJsonAdapter builds
 * it only with a non-null cameraType.
 */
package com.sysator.common.services.aidl.models;

import ndrive.StringUtils2;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SpeedCameraAidl {

    public final String cameraType;

    public final Float distance;

    public final Integer speed;

    /**
     * No checks are made here. distance and speed may be null, but cameraType must not be null for
     * hashCode to work.
     */
    public SpeedCameraAidl(String cameraType, Float distance, Integer speed) {
        this.cameraType = cameraType;
        this.distance = distance;
        this.speed = speed;
    }

    @Override
    public final int hashCode() {
        // cameraType is hashed directly, and a null distance or speed counts as 0. For example,
        // field hashes a, 0 and 0 yield a*961.
        int result = this.cameraType.hashCode() * 31;
        Float distance = this.distance;
        result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
        Integer speed = this.speed;
        return result + (speed != null ? speed.hashCode() : 0);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedCameraAidl)) {
            return false;
        }
        SpeedCameraAidl speedCameraAidl = (SpeedCameraAidl) obj;
        if (!StringUtils2.areEqual(this.cameraType, speedCameraAidl.cameraType)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.distance, speedCameraAidl.distance)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.speed, speedCameraAidl.speed)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SpeedCameraAidl(cameraType=" + this.cameraType + ", distance=" + this.distance + ", speed=" + this.speed + ")";
    }
}
