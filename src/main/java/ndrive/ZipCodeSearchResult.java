/*
 * A postal-code search result. The constructor maps the engine's arguments onto the place fields
 * and keeps every argument in record, so withRank can rebuild the result with only the rank
 * changed. getCategory always reports ADDRESS, getRank the stored rank, and toString shows only
 * id, name and rank.
 */
package ndrive;

import java.util.List;

/**
 * A postal code the search found. Built from the engine's record (Cor3RequestBuilder); the
 * place fields are what SearchRepository shows: name, position, address, region, city, area
 * names (tags), distance (score) and rank (sourceId).
 */
public final class ZipCodeSearchResult extends SearchResult {
    public final String id;
    public final Long sourceId;
    public final String name;
    public final Coordinate position;
    public final Float score;
    public final String address;
    public final String region;
    public final String city;
    public final List tags;
    public final String street;
    public final String streetName;
    /** The record as received, to copy with another rank. */
    private final Object[] record;

    /**
     * areaPostalCode and areaWithoutCountry reach only record; no field holds them, and tags is
     * always empty.
     */
    public ZipCodeSearchResult(String id, long rank, String primaryName, GeoPoint point, Float distance, String formattedAreaAddress, String areaPostalCode, String formattedAddress, String street, String formattedAddressShort, String areaWithoutCountry, String streetName) {
        this.id = id;
        // The primitive rank is boxed here so getRank can return it as a Long.
        this.sourceId = Long.valueOf(rank);
        this.name = primaryName;
        this.position = SearchResult.coordinate(point);
        this.score = distance;
        this.address = formattedAddress;
        this.region = formattedAreaAddress;
        this.city = formattedAddressShort;
        this.tags = java.util.Collections.emptyList();
        this.street = street;
        this.streetName = streetName;
        // The order of this array fixes the indices withRank reads: r[6] is areaPostalCode and
        // r[10] is areaWithoutCountry, while the old rank at r[1] is never read back.
        this.record = new Object[]{id, rank, primaryName, point, distance, formattedAreaAddress, areaPostalCode, formattedAddress, street, formattedAddressShort, areaWithoutCountry, streetName};
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResultType getCategory() {
        return SearchResultType.ADDRESS;
    }

    @Override
    public final Long getRank() {
        return sourceId;
    }

    @Override
    public final SearchResult withRank(long rank) {
        Object[] r = this.record;
        // The new rank takes the place of r[1]; copying with rank 3 gives a result whose getRank
        // returns 3, with every other argument unchanged.
        return new ZipCodeSearchResult((String) r[0], rank, (String) r[2], (GeoPoint) r[3], (Float) r[4], (String) r[5], (String) r[6], (String) r[7], (String) r[8], (String) r[9], (String) r[10], (String) r[11]);
    }

    @Override
    public final String toString() {
        return "ZipCodeSearchResult(id=" + this.id + ", name=" + this.name + ", rank=" + this.sourceId + ")";
    }
}
