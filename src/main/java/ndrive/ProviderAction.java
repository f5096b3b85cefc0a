package ndrive;

import org.json.JSONObject;

/**
 * Steps of FoursquareVenueProvider's venue lookup: kind 18 maps the locale to the venue's details
 * URL (arg, the venue id); kind 19 parses the venue's JSON, keeping the distance given (arg).
 */
public final class ProviderAction implements Reducer {
    public final FoursquareVenueProvider provider;
    public final int kind;
    public final Object arg;

    public ProviderAction(FoursquareVenueProvider provider, int kind, Object arg) {
        this.provider = provider;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 18) {
            return UrlBuilder.parse(VenueRequestHandler.API_URL + "venues/" + arg)
                    .addQueryParameters(provider.buildQueryParams((String) value, null)).build();
        }
        return FoursquareVenueProvider.parseVenue(null, (JSONObject) value, null, (Float) arg);
    }
}
