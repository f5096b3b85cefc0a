/*
 * Immutable search result carrying an id, four optional text fields, float longitude and latitude,
 * and an optional boxed distance. equals, hashCode and toString each cover all eight fields in
 * declaration order. The float comparisons in equals are kept consistent with the float hashing.
 * SearchResultAidlJsonAdapter builds it with id, longitude and latitude required.
 */
package com.sysator.common.services.aidl.models;

import ndrive.StringUtils2;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SearchResultAidl {

    public final String id;

    public final String destination;

    public final String address;

    public final String detailedAddress;

    public final String houseNumber;

    public final float longitude;

    public final float latitude;

    /**
     * Boxed so it can be null, unlike the primitive coordinates.
     */
    public final Float distance;

    /**
     * Values are stored without checks, so the constructor does not enforce the non-null id that
     * hashCode needs.
     */
    public SearchResultAidl(String id, String destination, String address, String detailedAddress, String houseNumber, float longitude, float latitude, Float distance) {
        this.id = id;
        this.destination = destination;
        this.address = address;
        this.detailedAddress = detailedAddress;
        this.houseNumber = houseNumber;
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
    }

    @Override
    public final int hashCode() {
        // id is hashed directly and so must be non-null, while the other nullable fields count as
        // 0.
        int result = this.id.hashCode() * 31;
        String destination = this.destination;
        result = (result + (destination != null ? destination.hashCode() : 0)) * 31;
        String address = this.address;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        String detailedAddress = this.detailedAddress;
        result = (result + (detailedAddress != null ? detailedAddress.hashCode() : 0)) * 31;
        String houseNumber = this.houseNumber;
        // Float.hashCode works from the float's bit pattern, so 0.0f and -0.0f hash differently,
        // which matches Float.compare in equals.
        result = (((((result + (houseNumber != null ? houseNumber.hashCode() : 0)) * 31) + Float.hashCode(this.longitude)) * 31) + Float.hashCode(this.latitude)) * 31;
        Float distance = this.distance;
        return result + (distance != null ? distance.hashCode() : 0);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultAidl)) {
            return false;
        }
        SearchResultAidl searchResultAidl = (SearchResultAidl) obj;
        if (!StringUtils2.areEqual(this.id, searchResultAidl.id)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.destination, searchResultAidl.destination)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.address, searchResultAidl.address)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.detailedAddress, searchResultAidl.detailedAddress)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.houseNumber, searchResultAidl.houseNumber)) {
            return false;
        }
        // Float.compare is used instead of != so that NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equal objects with equal hashes.
        if (Float.compare(this.longitude, searchResultAidl.longitude) != 0) {
            return false;
        }
        if (Float.compare(this.latitude, searchResultAidl.latitude) != 0) {
            return false;
        }
        // distance is a boxed Float, compared through the same helper as the strings.
        if (!StringUtils2.areEqual(this.distance, searchResultAidl.distance)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "SearchResultAidl(id=" + this.id + ", destination=" + this.destination + ", address=" + this.address + ", detailedAddress=" + this.detailedAddress + ", houseNumber=" + this.houseNumber + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", distance=" + this.distance + ")";
    }
}
