package ndrive;

import android.content.Context;

/**
 * The locator the map shows, kept in the locator setting: the default locator is stored as the
 * empty name, any other under its own name.
 */
public final class LocatorClient implements LocatorStore, MapMarkerSetting {
    public final Context context;
    public final MapPresenter mapPresenter;
    public final LocatorOptions options;
    public final String defaultLocator;
    public final Object preference;

    public LocatorClient(Context context, MapPresenter mapPresenter, LocatorOptions options, String defaultLocator, Object preference) {
        this.context = context;
        this.mapPresenter = mapPresenter;
        this.options = options;
        this.defaultLocator = defaultLocator;
        this.preference = preference;
    }

    @Override
    public final void selectLocator(LocatorData locator) {
        ((StringPreference) preference).set(locator.name.equals(defaultLocator) ? "" : locator.name);
    }
}
