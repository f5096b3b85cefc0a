/*
 * Reads every field of a street result from the engine's JSON record once, in the constructor, and
 * keeps the record so withRank can rebuild the result with a new rank; roadName always holds the
 * same text as name.
 */
package ndrive;

import java.util.List;

/**
 * A road (street) the search found, built by ChildResultFactory from the engine's street record;
 * parentId is the index object the street belongs to, null for a plain street result.
 */
public final class RoadSearchResult extends SearchResult {
    public final String id;
    /**
     * The rank, boxed; getRank returns it.
     */
    public final Long sourceId;
    public final String name;
    public final Coordinate position;
    public final Float score;
    public final String address;
    public final String region;
    public final String city;
    public final List tags;
    public final String roadNumber;
    public final String roadName;
    public final String parentId;
    /**
     * Kept so withRank can rebuild the result from the same record.
     */
    private final JsonObjectWrapper fields;

    public RoadSearchResult(String id, long rank, JsonObjectWrapper fields, String parentId) {
        this.id = id;
        this.sourceId = Long.valueOf(rank);
        this.fields = fields;
        this.parentId = parentId;
        this.name = fields.getString("primary_name");
        this.position = SearchResult.coordinate(fields.getPoint("point"));
        // score comes from the record's distance accessor, not from a named key.
        this.score = fields.getDistance();
        this.address = fields.getString("formatted_address");
        this.region = fields.getString("formated_area_address");
        this.city = fields.getString("formatted_address_without_postalcode_and_country");
        ArgList areaAddress = fields.getArray("area_address");
        // A missing area_address array reaches SearchResult.tags as null.
        this.tags = SearchResult.tags(areaAddress != null ? areaAddress.toList() : null);
        this.roadNumber = fields.getString("road_number");
        this.roadName = this.name;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResultType getCategory() {
        // Every road result reports ADDRESS as its category.
        return SearchResultType.ADDRESS;
    }

    @Override
    public final Long getRank() {
        return sourceId;
    }

    @Override
    public final SearchResult withRank(long rank) {
        // Builds a new result from the same record rather than copying fields, so every field is
        // read again; id and parentId carry over. For example, withRank(5) gives getRank() == 5.
        return new RoadSearchResult(this.id, rank, this.fields, this.parentId);
    }

    @Override
    public final String toString() {
        // Prints only id, name and rank.
        return "RoadSearchResult(id=" + this.id + ", name=" + this.name + ", rank=" + this.sourceId + ")";
    }
}
