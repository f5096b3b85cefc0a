package ndrive;

import java.util.List;

/**
 * An area (district) of a settlement the search found; info stays empty, as its record carries no
 * description. Built from the engine's record (Cor3RequestBuilder); the
 * place fields are what SearchRepository shows: name, position, address, region, city, area
 * names (tags), distance (score) and rank (sourceId).
 */
public final class PoiSearchResult extends SearchResult {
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
    public final String info;
    /** The record as received, to copy with another rank. */
    private final Object[] record;

    public PoiSearchResult(long rank, Float distance, String id, String primaryName, String areaId, String formattedAddress, String formattedAreaAddress, String formattedAddressShort, List areaAddress, GeoPoint point) {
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
        this.info = null;
        this.record = new Object[]{rank, distance, id, primaryName, areaId, formattedAddress, formattedAreaAddress, formattedAddressShort, areaAddress, point};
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
        return new PoiSearchResult(rank, (Float) r[1], (String) r[2], (String) r[3], (String) r[4], (String) r[5], (String) r[6], (String) r[7], (List) r[8], (GeoPoint) r[9]);
    }

    @Override
    public final String toString() {
        return "PoiSearchResult(id=" + this.id + ", name=" + this.name + ", rank=" + this.sourceId + ")";
    }
}
