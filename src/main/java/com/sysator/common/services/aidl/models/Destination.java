/*
 * Immutable value holding four string fields for a destination, with equality, hashing and a
 * readable form built from all four. The class is marked for Moshi to supply a JSON adapter, and
 * DestinationJsonAdapter reads and writes it. Any field may be null, since neither this class nor
 * that adapter rejects null.
 */
package com.sysator.common.services.aidl.models;

import ndrive.StringUtils2;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Destination {

    public final String name;

    public final String distance;

    public final String arrivalTime;

    public final String remainingTime;

    /**
     * Stores the arguments as given with no checks, so nulls pass straight through.
     */
    public Destination(String name, String distance, String arrivalTime, String remainingTime) {
        this.name = name;
        this.distance = distance;
        this.arrivalTime = arrivalTime;
        this.remainingTime = remainingTime;
    }

    @Override
    public final String toString() {
        return "Destination(name=" + this.name + ", distance=" + this.distance + ", arrivalTime=" + this.arrivalTime + ", remainingTime=" + this.remainingTime + ")";
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Destination)) {
            return false;
        }
        Destination destination = (Destination) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!StringUtils2.areEqual(this.name, destination.name)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.distance, destination.distance)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.arrivalTime, destination.arrivalTime)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.remainingTime, destination.remainingTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Null fields count as 0, and each step adds the next hash then multiplies by 31. For
        // example, name "a" with the rest null gives 97*31*31*31 = 2889727.
        int result = (name != null ? name.hashCode() : 0) * 31;
        String distance = this.distance;
        result = (result + (distance != null ? distance.hashCode() : 0)) * 31;
        String arrivalTime = this.arrivalTime;
        result = (result + (arrivalTime != null ? arrivalTime.hashCode() : 0)) * 31;
        String remainingTime = this.remainingTime;
        return result + (remainingTime != null ? remainingTime.hashCode() : 0);
    }
}
