package ndrive;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Reads links and intents from outside into a DeepLinkResult (MultiTaskCallable kind 4 does the
 * reading; this holds what it needs to resolve a place: the engine's search, the user items, the
 * favourites) and the parts of a link that stand for a place.
 */
public final class DeepLinkParser {
    /** The kinds of address a reverse-geocoded link place is shown as, best first. */
    public static final List CATEGORIES = Arrays.asList(AddressType.ROAD, AddressType.SETTLEMENT);

    public final Context context;
    public final SearchEngine searchEngine;
    public final ItemCatalog poiStore;
    public final FavouriteRepository favourites;

    public DeepLinkParser(Context context, SearchEngine searchEngine, ItemCatalog poiStore, FavouriteRepository favourites) {
        this.context = context;
        this.searchEngine = searchEngine;
        this.poiStore = poiStore;
        this.favourites = favourites;
    }

    /** The place of an app link: its "lat" and "lon" parameters; null without both. */
    public static DeepLinkResult fromUri(Uri uri) {
        String latitude = uri.getQueryParameter("lat");
        String longitude = uri.getQueryParameter("lon");
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return null;
        }
        try {
            return new DeepLinkResult(Float.parseFloat(latitude), Float.parseFloat(longitude));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * A query: "latitude,longitude" is that place, any other text is searched for; null or blank
     * text gives null.
     */
    public static DeepLinkResult fromQuery(String query) {
        if (query == null || query.trim().isEmpty()) {
            return null;
        }
        String text = query.trim();
        String[] parts = text.split(",");
        if (parts.length == 2) {
            try {
                return new DeepLinkResult(Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()));
            } catch (NumberFormatException e) {
                // Not coordinates: searched as text.
            }
        }
        return new DeepLinkResult(text);
    }

    /** A web map link: its "q" or "ll" parameter read as a query; null without one. */
    public final DeepLinkResult parseHttp(Uri uri) {
        if (uri.isOpaque()) {
            return null;
        }
        for (String name : new String[]{"q", "ll"}) {
            DeepLinkResult result = fromQuery(uri.getQueryParameter(name));
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
