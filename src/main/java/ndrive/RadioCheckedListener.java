/*
 * Turns the checked button of the distance units dialog into a DistanceUnit, writes it to the
 * distance unit setting's store and dismisses the dialog. The owner is cast to that dialog
 * fragment on each change.
 */
package ndrive;

import android.widget.RadioGroup;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.settings.DistanceUnitsSettingsDialogFragment;

/**
 * Kind 0: the distance units dialog's radio group; the checked button's unit is stored and the
 * dialog closes.
 */
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public RadioCheckedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        DistanceUnitsSettingsDialogFragment fragment = (DistanceUnitsSettingsDialogFragment) this.owner;
        DistanceUnit unit;
        if (checkedId == R.id.radio_distance_auto) {
            unit = DistanceUnit.AUTOMATIC;
        } else if (checkedId == R.id.radio_distance_metric) {
            unit = DistanceUnit.METRIC;
        } else if (checkedId == R.id.radio_distance_imperial) {
            unit = DistanceUnit.MILES;
        } else {
            // Any other id, such as -1 when the group's check is cleared, stores nothing and
            // leaves the dialog open.
            return;
        }
        ((SettingsStore) fragment.userPreferences.settings.distanceUnitSetting.store).setValue(unit);
        fragment.requestDismiss();
    }
}
