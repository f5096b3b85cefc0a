/*
 * Immutable pair of name and version strings with value equality and a readable form.
 * MapVersionAidlJsonAdapter builds it only with both fields non-null.
 */
package com.sysator.common.services.aidl.models;

import ndrive.StringUtils2;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MapVersionAidl {

    public final String name;

    public final String version;

    public MapVersionAidl(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final String toString() {
        return "MapVersionAidl(name=" + this.name + ", version=" + this.version + ")";
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapVersionAidl)) {
            return false;
        }
        MapVersionAidl mapVersionAidl = (MapVersionAidl) obj;
        if (!StringUtils2.areEqual(this.name, mapVersionAidl.name)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.version, mapVersionAidl.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so it relies on name and version being non-null.
        // For example, name "a" and version "b" give 97*31 + 98 = 3105.
        int result = this.name.hashCode() * 31;
        return this.version.hashCode() + result;
    }
}
