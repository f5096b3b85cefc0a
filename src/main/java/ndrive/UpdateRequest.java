package ndrive;

/**
 * A place renamed by a match: a place with the match's primary and secondary text, or the place
 * a reverse geocoding found at a link's position, kept at that position.
 */
public final class UpdateRequest extends SearchResult2 {
    public UpdateRequest(SearchResult2 place, String primaryText, String secondaryText) {
        super(place.id, place.source, place.kind, primaryText, secondaryText, place.location, place.distance);
        this.originalName = place.getOriginalName();
        this.poiId = place.poiId;
    }

    public UpdateRequest(ResponseData match, AddressText position) {
        super(match.id, ((SearchResult2) match).source, match.kind, match.name, match.address, position, null);
        this.city = match.city;
        this.region = match.region;
    }
}
