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
        MapTheme theme;
        if (checkedId == R.id.radio_theme_auto) {
            theme = MapTheme.AUTOMATIC;
        } else if (checkedId == R.id.radio_theme_day) {
            theme = MapTheme.DAY;
        } else if (checkedId == R.id.radio_theme_night) {
            theme = MapTheme.NIGHT;
        } else {
            return;
        }
        fragment.globals.flags.mapTheme.setValue(theme);
        fragment.requestDismiss();
    }
}
