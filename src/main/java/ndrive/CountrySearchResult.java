/*
 * Holds one country hit as SearchResult fields, mapping the engine's values onto the shared place
 * fields. It keeps its constructor arguments so withRank can rebuild an identical result with only
 * the rank changed. getRank returns the rank boxed at construction, and getCategory reports every
 * country as ADDRESS.
 */
package ndrive;

import java.util.List;

/**
 * A country the search found. Built from the engine's record (Cor3RequestBuilder); the
 * place fields are what SearchRepository shows: name, position, address, region, city, area
 * names (tags), distance (score) and rank (sourceId).
 */
public final class CountrySearchResult extends SearchResult {
    public final String id;
    public final Long sourceId;
    public final String name;
    public final Coordinate position;
    public final Float score;
    public final String address;
    public final String region;
    public final String city;
    public final List tags;
    /**
     * haveStates and havePostalcodes are kept only here and in record; no other member reads them.
     */
    public final boolean haveStates;
    public final boolean havePostalcodes;
    /** The record as received, to copy with another rank. */
    private final Object[] record;

    public CountrySearchResult(String id, long rank, String primaryName, boolean haveStates, boolean havePostalcodes, Float distance, GeoPoint point, String formattedAddress, String formattedAreaAddress, String formattedAddressShort) {
        this.id = id;
        this.sourceId = Long.valueOf(rank);
        this.name = primaryName;
        this.position = SearchResult.coordinate(point);
        this.score = distance;
        this.address = formattedAddress;
        this.region = formattedAreaAddress;
        this.city = formattedAddressShort;
        // Country records carry no area name list, so tags is always empty.
        this.tags = java.util.Collections.emptyList();
        this.haveStates = haveStates;
        this.havePostalcodes = havePostalcodes;
        // The arguments are stored in parameter order, with rank and the two flags boxed; withRank
        // reads them back by these indexes, so both must change together.
        this.record = new Object[]{id, rank, primaryName, haveStates, havePostalcodes, distance, point, formattedAddress, formattedAreaAddress, formattedAddressShort};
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
        // Index 1, the old rank, is skipped and the new rank is passed instead; e.g. withRank(3)
        // on a result of rank 7 gives a copy whose getRank is 3.
        Object[] r = this.record;
        return new CountrySearchResult((String) r[0], rank, (String) r[2], ((Boolean) r[3]).booleanValue(), ((Boolean) r[4]).booleanValue(), (Float) r[5], (GeoPoint) r[6], (String) r[7], (String) r[8], (String) r[9]);
    }

    @Override
    public final String toString() {
        return "CountrySearchResult(id=" + this.id + ", name=" + this.name + ", rank=" + this.sourceId + ")";
    }
}
