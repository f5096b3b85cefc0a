package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * The locators the selection list shows, from the locator setting: the locator in use (the default
 * one while the setting is empty), again each time the setting changes.
 */
public final class DetailPresenterImpl implements DetailPresenter {
    public final Observable3 locationUpdates;

    public DetailPresenterImpl(StringPreference locatorPreference, String defaultLocator) {
        this.locationUpdates = Observable3.wrap(locatorPreference.observe()).map(name -> {
            List<LocatorData> locators = new ArrayList<>();
            locators.add(new LocatorData(((String) name).isEmpty() ? defaultLocator : (String) name, true));
            return locators;
        });
    }
}
