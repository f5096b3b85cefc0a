package ndrive;

import android.view.View;

/**
 * Mutable fields of a plain list row, as SettingsRowDelegate.newListItemBuilder starts them. Kind 8
 * is FoursquareVenueProvider's search by query (target the provider, arg the query): the venues
 * search of KeyedStore kind 5.
 */
public final class ListItemBuilder extends KeyedStore {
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

    public ListItemBuilder() {
        this(null, 0, null);
    }

    public ListItemBuilder(Object target, int kind, Object arg) {
        super(target, kind, arg);
    }
}
