/*
 * Holds one category's fixed values and answers the SearchResult queries from them. Ranking goes
 * through withRank, which builds a new object and leaves this one unchanged.
 */
package ndrive;

/**
 * A POI category the engine reports (PoiCategoryFactory): its id, title, and whether it is a
 * main category and shown.
 */
public final class CityIdSearchResult extends SearchResult {
    public final String id;
    public final String title;
    public final boolean primary;
    public final boolean visible;
    public final long rank;

    public CityIdSearchResult(String id, String title, boolean primary, boolean visible, long rank) {
        this.id = id;
        this.title = title;
        this.primary = primary;
        this.visible = visible;
        this.rank = rank;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final SearchResultType getCategory() {
        // Always ADDRESS, whatever the flags or title hold.
        return SearchResultType.ADDRESS;
    }

    @Override
    public final Long getRank() {
        // Boxes the stored primitive, so the rank is never null.
        return Long.valueOf(rank);
    }

    @Override
    public final SearchResult withRank(long rank) {
        // Copies every other field, so only the rank differs in the new result.
        return new CityIdSearchResult(this.id, this.title, this.primary, this.visible, rank);
    }

    @Override
    public final String toString() {
        // Only id and title are shown; the flags and rank are left out.
        return "CityIdSearchResult(id=" + this.id + ", title=" + this.title + ")";
    }
}
