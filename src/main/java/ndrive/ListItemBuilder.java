package ndrive;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Mutable fields of a plain list row, as SettingsRowDelegate.newListItemBuilder starts them. Kind 8
 * is FoursquareVenueProvider's search by query (target the provider, arg the query): a venues search.
 */
public final class ListItemBuilder implements VenueRequestHandler {
    public String title;
    public String subtitle;
    public Integer titleColor;
    public boolean hasToggle;
    public boolean checked;
    public boolean enabled;
    public View.OnClickListener clickListener;
    public boolean useTouchListener;
    /** The mediation listener a retry is queued on (TaskDispatcher kind 9, RetryTrigger's builder). */
    public Object listener;
    public final Object target;
    public final int kind;
    public final Object arg;

    public ListItemBuilder() {
        this(null, 0, null);
    }

    public ListItemBuilder(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final String buildUrl(String locale) {
        return VenueRequestHandler.venueSearchUrl((FoursquareVenueProvider) this.target, (SearchQuery) this.arg, locale);
    }

    @Override
    public final ArrayList parseVenues(AddressText center, JSONObject json) {
        return FoursquareVenueProvider.parseVenues((FoursquareVenueProvider) this.target, center, json);
    }
}
