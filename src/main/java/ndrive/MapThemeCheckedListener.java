/*
 * Turns a checked button in the map theme dialog into a stored map colour setting and then asks
 * the dialog to close. The owner is always cast to that dialog fragment, whatever kind holds.
 */
package ndrive;

import android.widget.RadioGroup;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.settings.MapThemeSettingsDialogFragment;

/**
 * Kind 1: the map theme dialog's radio group; the checked button's theme is stored and the dialog
 * closes.
 */
public final class MapThemeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public MapThemeCheckedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        MapThemeSettingsDialogFragment fragment = (MapThemeSettingsDialogFragment) this.owner;
        MapColorSetting theme;
        if (checkedId == R.id.radio_theme_auto) {
            theme = MapColorSetting.AUTOMATIC;
        } else if (checkedId == R.id.radio_theme_day) {
            theme = MapColorSetting.DAY;
        } else if (checkedId == R.id.radio_theme_night) {
            theme = MapColorSetting.NIGHT;
        } else {
            // Any other button id stores nothing and leaves the dialog open.
            return;
        }
        ((SettingsStore) fragment.preferences.routes.source).setValue(theme);
        // Dismissal is requested only after the chosen value has been stored.
        fragment.requestDismiss();
    }
}
