package ndrive;

import java.util.List;

/**
 * A house number of a street the search found; its name is the number. Built from the engine's record (Cor3RequestBuilder); the
 * place fields are what SearchRepository shows: name, position, address, region, city, area
 * names (tags), distance (score) and rank (sourceId).
 */
public final class HouseNumberSearchResult extends SearchResult {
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
    public final String streetId;
    public final String houseNumber;
    /** The record as received, to copy with another rank. */
    private final Object[] record;

    public HouseNumberSearchResult(String id, long rank, String primaryName, GeoPoint point, Float distance, String areaId, List areaAddress, String formattedAddress, String formattedAreaAddress, String formattedAreaAddressPostalcode, String formattedAddressShort, String formattedAreaAddressWithoutCountry, String streetId) {
        this.id = id;
        this.sourceId = Long.valueOf(rank);
        this.name = primaryName;
        this.position = SearchResult.coordinate(point);
        this.score = distance;
        this.address = formattedAddress;
        this.region = formattedAreaAddress;
        this.city = formattedAddressShort;
        this.tags = SearchResult.tags(areaAddress);
        this.areaId = areaId;
        this.streetId = streetId;
        this.houseNumber = primaryName;
        this.record = new Object[]{id, rank, primaryName, point, distance, areaId, areaAddress, formattedAddress, formattedAreaAddress, formattedAreaAddressPostalcode, formattedAddressShort, formattedAreaAddressWithoutCountry, streetId};
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResult withRank(long rank) {
        Object[] r = this.record;
        return new HouseNumberSearchResult((String) r[0], rank, (String) r[2], (GeoPoint) r[3], (Float) r[4], (String) r[5], (List) r[6], (String) r[7], (String) r[8], (String) r[9], (String) r[10], (String) r[11], (String) r[12]);
    }

    @Override
    public final String toString() {
        return "HouseNumberSearchResult(id=" + this.id + ", name=" + this.name + ", rank=" + this.sourceId + ")";
    }
}
