package ndrive;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * One kind of venue search of FoursquareVenueProvider (its listener): the request URL for a locale,
 * and the venues its answer holds. As a chain step it maps the locale to that URL.
 */
public interface VenueRequestHandler extends ResultHandler {
    /** The venue service's API root; each search names its endpoint under it. */
    String API_URL = "https://api.foursquare.com/v2/";

    String buildUrl(String locale);

    ArrayList parseVenues(AddressText center, JSONObject json);

    @Override
    default Object apply(Object locale) {
        return buildUrl((String) locale);
    }

    /** A venues search around the query's center for its keyword, at most limit venues. */
    static String venueSearchUrl(FoursquareVenueProvider provider, SearchQuery query, String locale) {
        HashMap params = FoursquareVenueProvider.buildLocationParams(provider, query.center, query.limit, query.keyword, locale);
        return UrlBuilder.parse(API_URL + "venues/search").addQueryParameters(params).build();
    }
}
