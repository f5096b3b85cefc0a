package ndrive;

/**
 * A place a places provider returned (the businesses of a Yelp search, see ContinuationLambda's
 * parser), as opposed to an engine address or a saved place; the details screen unwraps results to
 * it (DetailsPresenter.asPlace).
 */
public abstract class PlaceResult extends SearchResult2 {
    protected PlaceResult(String id, PoiSource source, int kind, String name, String address, AddressText location, Float distance) {
        super(id, source, kind, name, address, location, distance);
    }
}
