/*
 * Value object for a saved destination, with 25 fields; two instances are equal when all fields
 * are equal, and it is Serializable. Two constructors build it: one stores its arguments as given,
 * and one first swaps in defaults for the arguments flagged in a bitmask. toString shows only five
 * of the fields.
 */
package com.sysator.resume_trip;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The saved trip's destination, as PersistentSearchResultJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
public final class PersistentSearchResult implements Serializable {

    public final String id;
    /**
     * Copied onto the rebuilt place's originalId after the place is constructed.
     */
    public final String originalId;
    /**
     * Never defaulted by the mask constructor, since its bit, 4, is not tested. ResumeTripService
     * turns it into a source with PoiSource.fromValue.
     */
    public final String sourceCode;
    public final String originalSourceCode;
    /**
     * May be null. When set, ResumeTripService passes its longitude first and its latitude second
     * to AddressText.
     */
    public final PersistentLocation mapCoordinate;
    /**
     * May be null. When set, it becomes the rebuilt place's routing coordinate as
     * Coordinate(latitude, longitude), latitude first.
     */
    public final PersistentLocation routingCoordinate;
    public final Float distance;
    /**
     * Becomes the rebuilt place's name. It is null when mask bit 128 was set.
     */
    public final String name;
    public final String streetName;
    public final String houseNumber;
    public final String originalName;
    public final String parentName;
    public final String address;
    public final String detailedAddress;
    public final String description;
    public final Float direction;
    /**
     * Untyped lists, kept by reference. When defaulted they hold Collections.emptyList(), which
     * rejects changes.
     */
    public final List phones;
    public final List websites;
    public final List emails;
    /**
     * Like sourceCode, never defaulted, since bit 524288 is not tested. FormatUtil.typeCode reads
     * it when the place is rebuilt.
     */
    public final String kindCode;
    public final String poiCategory;
    public final String iconUrl;
    /**
     * The only primitive field: equals compares it with ==, and Objects.hash boxes it.
     */
    public final boolean isMyLocation;
    /**
     * Boxed, so null is a value apart from 0; the mask default is null.
     */
    public final Long lastUpdate;
    public final String notes;

    /**
     * Stores each argument as given, with no null checks or copies, so a list passed in and
     * changed later changes this object too.
     */
    public PersistentSearchResult(String id, String originalId, String sourceCode, String originalSourceCode,
                                  PersistentLocation mapCoordinate, PersistentLocation routingCoordinate,
                                  Float distance, String name, String streetName, String houseNumber,
                                  String originalName, String parentName, String address, String detailedAddress,
                                  String description, Float direction, List phones, List websites, List emails,
                                  String kindCode, String poiCategory, String iconUrl, boolean isMyLocation,
                                  Long lastUpdate, String notes) {
        this.id = id;
        this.originalId = originalId;
        this.sourceCode = sourceCode;
        this.originalSourceCode = originalSourceCode;
        this.mapCoordinate = mapCoordinate;
        this.routingCoordinate = routingCoordinate;
        this.distance = distance;
        this.name = name;
        this.streetName = streetName;
        this.houseNumber = houseNumber;
        this.originalName = originalName;
        this.parentName = parentName;
        this.address = address;
        this.detailedAddress = detailedAddress;
        this.description = description;
        this.direction = direction;
        this.phones = phones;
        this.websites = websites;
        this.emails = emails;
        this.kindCode = kindCode;
        this.poiCategory = poiCategory;
        this.iconUrl = iconUrl;
        this.isMyLocation = isMyLocation;
        this.lastUpdate = lastUpdate;
        this.notes = notes;
    }

    /**
     * The adapter's defaults constructor: each bit still set in mask stands for a key the JSON
     * lacked, whose field takes its default (null, an empty list, or false for isMyLocation).
     */
    public PersistentSearchResult(String id, String originalId, String sourceCode, String originalSourceCode,
                                  PersistentLocation mapCoordinate, PersistentLocation routingCoordinate,
                                  Float distance, String name, String streetName, String houseNumber,
                                  String originalName, String parentName, String address, String detailedAddress,
                                  String description, Float direction, List phones, List websites, List emails,
                                  String kindCode, String poiCategory, String iconUrl, boolean isMyLocation,
                                  Long lastUpdate, String notes, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask stands for the nth argument, counting from 0. For example, mask 65537 (1 +
        // 65536) makes id null and phones an empty list, and keeps every other argument. Bits 4
        // and 524288, for sourceCode and kindCode, change nothing, and neither does the marker.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : originalId, sourceCode,
                (mask & 8) != 0 ? null : originalSourceCode, (mask & 16) != 0 ? null : mapCoordinate,
                (mask & 32) != 0 ? null : routingCoordinate, (mask & 64) != 0 ? null : distance,
                (mask & 128) != 0 ? null : name, (mask & 256) != 0 ? null : streetName,
                (mask & 512) != 0 ? null : houseNumber, (mask & 1024) != 0 ? null : originalName,
                (mask & 2048) != 0 ? null : parentName, (mask & 4096) != 0 ? null : address,
                (mask & 8192) != 0 ? null : detailedAddress, (mask & 16384) != 0 ? null : description,
                (mask & 32768) != 0 ? null : direction,
                (mask & 65536) != 0 ? Collections.emptyList() : phones,
                (mask & 131072) != 0 ? Collections.emptyList() : websites,
                (mask & 262144) != 0 ? Collections.emptyList() : emails, kindCode,
                (mask & 1048576) != 0 ? null : poiCategory, (mask & 2097152) != 0 ? null : iconUrl,
                (mask & 4194304) != 0 ? false : isMyLocation, (mask & 8388608) != 0 ? null : lastUpdate,
                (mask & 16777216) != 0 ? null : notes);
    }

    /**
     * Identity is checked first as a shortcut. Because the class is final, instanceof is an exact
     * type check, and it also rejects a null other.
     */
    @Override public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistentSearchResult)) {
            return false;
        }
        PersistentSearchResult it = (PersistentSearchResult) other;
        // Objects.equals counts two nulls as equal. The coordinates compare by
        // PersistentLocation's own equals, and the lists by List.equals, element by element in
        // order.
        return Objects.equals(id, it.id) && Objects.equals(originalId, it.originalId)
                && Objects.equals(sourceCode, it.sourceCode) && Objects.equals(originalSourceCode, it.originalSourceCode)
                && Objects.equals(mapCoordinate, it.mapCoordinate) && Objects.equals(routingCoordinate, it.routingCoordinate)
                && Objects.equals(distance, it.distance) && Objects.equals(name, it.name)
                && Objects.equals(streetName, it.streetName) && Objects.equals(houseNumber, it.houseNumber)
                && Objects.equals(originalName, it.originalName) && Objects.equals(parentName, it.parentName)
                && Objects.equals(address, it.address) && Objects.equals(detailedAddress, it.detailedAddress)
                && Objects.equals(description, it.description) && Objects.equals(direction, it.direction)
                && Objects.equals(phones, it.phones) && Objects.equals(websites, it.websites)
                && Objects.equals(emails, it.emails) && Objects.equals(kindCode, it.kindCode)
                && Objects.equals(poiCategory, it.poiCategory) && Objects.equals(iconUrl, it.iconUrl)
                && isMyLocation == it.isMyLocation && Objects.equals(lastUpdate, it.lastUpdate)
                && Objects.equals(notes, it.notes);
    }

    @Override public final int hashCode() {
        // Hashes the same 25 fields that equals compares, so equal objects hash alike.
        // isMyLocation is boxed for the varargs array.
        return Objects.hash(id, originalId, sourceCode, originalSourceCode, mapCoordinate, routingCoordinate,
                distance, name, streetName, houseNumber, originalName, parentName, address, detailedAddress,
                description, direction, phones, websites, emails, kindCode, poiCategory, iconUrl, isMyLocation,
                lastUpdate, notes);
    }

    @Override public final String toString() {
        // Shows five of the 25 fields only, so two results that differ elsewhere print alike.
        return "PersistentSearchResult(id=" + id + ", sourceCode=" + sourceCode + ", name=" + name
                + ", mapCoordinate=" + mapCoordinate + ", kindCode=" + kindCode + ")";
    }
}
