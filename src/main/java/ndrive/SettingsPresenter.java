package ndrive;

import android.os.Bundle;
import android.text.TextUtils;

import com.kartatech.karta.gps.fr.R;

/**
 * The phone settings screen's presenter: the locator in use (locator; the stored one, else the
 * default locator) and the display settings the screen shows.
 */
public final class SettingsPresenter extends ObservableFactory2 {
    public ConfigHolder3 preferences;
    public FeatureAvailability featureAvailability;
    public final TaskStateMachine locator = new TaskStateMachine();
    public DisplaySettingsModel displaySettings;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        displaySettings = new DisplaySettingsModel(featureAvailability);
        String name = ((StringPreference) preferences.locatorConfig.value).get();
        if (TextUtils.isEmpty(name)) {
            name = ConfigFlags.getString(R.string.moca_locator_default_locator);
        }
        if (!TextUtils.isEmpty(name)) {
            locator.onNext(new LocatorData(name, true));
        }
    }
}
