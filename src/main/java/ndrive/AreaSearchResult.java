/*
 * Holds one place found by an area search. The constructor maps the engine's raw arguments onto
 * the display fields and also keeps all eighteen of them in record, so withRank can rebuild an
 * identical result with only the rank replaced. getCategory always reports PLACE, whatever the
 * category id.
 */
package ndrive;

import java.util.List;

/**
 * A point of interest the search found; kind is its category, info its short description. Built from the engine's record (Cor3RequestBuilder); the
 * place fields are what SearchRepository shows: name, position, address, region, city, area
 * names (tags), distance (score) and rank (sourceId).
 */
public final class AreaSearchResult extends SearchResult {
    public final String id;
    public final Long sourceId;
    public final String name;
    public final Coordinate position;
    public final Float score;
    public final String address;
    public final String region;
    public final String city;
    public final List tags;
    public final String areaId;
    public final String kind;
    public final String country;
    public final String state;
    public final String street;
    public final String houseNumber;
    public final String postalCode;
    public final String info;
    /** The record as received, to copy with another rank. */
    private final Object[] record;

    public AreaSearchResult(String id, long rank, String primaryName, GeoPoint point, Float distance, String areaId, List areaAddress, String formattedAreaAddress, String formattedAddress, String formattedAddressShort, String categoryId, String country, String state, String poiCity, String street, String houseNumber, String postalCode, String shortDescription) {
        this.id = id;
        this.sourceId = Long.valueOf(rank);
        this.name = primaryName;
        this.position = SearchResult.coordinate(point);
        this.score = distance;
        this.address = formattedAddress;
        this.region = formattedAreaAddress;
        // A missing city falls back to the short formatted address, e.g. poiCity null and
        // formattedAddressShort "Lyon" gives city "Lyon".
        this.city = poiCity != null ? poiCity : formattedAddressShort;
        this.tags = SearchResult.tags(areaAddress);
        this.areaId = areaId;
        this.kind = categoryId;
        this.country = country;
        this.state = state;
        this.street = street;
        this.houseNumber = houseNumber;
        this.postalCode = postalCode;
        this.info = shortDescription;
        // The slots follow the constructor's parameter order exactly, because withRank reads them
        // back by index; reordering either side breaks the casts there.
        this.record = new Object[]{id, rank, primaryName, point, distance, areaId, areaAddress, formattedAreaAddress, formattedAddress, formattedAddressShort, categoryId, country, state, poiCity, street, houseNumber, postalCode, shortDescription};
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResultType getCategory() {
        return SearchResultType.PLACE;
    }

    @Override
    public final Long getRank() {
        return sourceId;
    }

    @Override
    public final SearchResult withRank(long rank) {
        Object[] r = this.record;
        // Slot 1, the old rank, is skipped and the new rank is passed in its place; every derived
        // field, such as the city fallback, is computed again from the stored arguments.
        return new AreaSearchResult((String) r[0], rank, (String) r[2], (GeoPoint) r[3], (Float) r[4], (String) r[5], (List) r[6], (String) r[7], (String) r[8], (String) r[9], (String) r[10], (String) r[11], (String) r[12], (String) r[13], (String) r[14], (String) r[15], (String) r[16], (String) r[17]);
    }

    @Override
    public final String toString() {
        // Only id, name and rank are printed, so two results that differ only in address print the
        // same.
        return "AreaSearchResult(id=" + this.id + ", name=" + this.name + ", rank=" + this.sourceId + ")";
    }
}
