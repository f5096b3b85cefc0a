/*
 * Turns a click on one settings row into navigation: the switch on kind picks a fragment class and
 * hands it to the host's navigateTo with a null first argument. The listener keeps no state
 * besides kind and host, so each row gets its own instance carrying that row's kind. Any kind not
 * listed, such as a negative value or anything above 13, falls to the units screen.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.settings.AboutSettingsFragment;
import com.sysator.automotive.ui.settings.AutomotiveLegalSettingsFragment;
import com.sysator.automotive.ui.settings.AutomotiveSettingsUnitsFragment;
import com.sysator.automotive.ui.settings.MapViewSettingsFragment;
import com.sysator.automotive.ui.settings.SoundAlertsSettingsFragment;
import com.sysator.automotive.ui.settings.SoundNavigationSettingsFragment;
import com.sysator.automotive.ui.settings.VisualAlertsSettingsFragment;
import com.sysator.automotive.ui.settings.VolumeSettingsFragment;
import com.sysator.ui.settings.DistanceUnitsSettingsDialogFragment;
import com.sysator.ui.settings.LocatorsSelectionListFragment;
import com.sysator.ui.settings.MapThemeSettingsDialogFragment;
import com.sysator.ui.settings.RestoreSettingsDialogFragment;

/**
 * The rows of the phone's settings screen; kind is the row's id in GeneralSettingsFragment. Rows
 * whose phone screen the app lacks open the shared settings screens, those SettingsClickListener
 * opens for the car's rows.
 */
public final class GeneralSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final GeneralSettingsFragment host;

    /**
     * kind is read only in onClick, so it must match one of the switch's cases or the row opens
     * the units screen instead of its own.
     */
    public GeneralSettingsClickListener(GeneralSettingsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Cases are not in numeric order (6, 8, 9 and 10 come after 13), but a switch matches by
        // value, so the order changes nothing; a new case must use a value not already listed, or
        // it will not compile.
        switch (this.kind) {
            case 0:
                host.navigateTo(null, SoundSettingsFragment.class);
                return;
            case 1:
                host.navigateTo(null, MapViewSettingsFragment.class);
                return;
            case 2:
                host.navigateTo(null, VisualAlertsSettingsFragment.class);
                return;
            case 3:
                host.navigateTo(null, WrongWayWarningFragment.class);
                return;
            case 4:
                // Kind 4 opens SettingsFragmentBase itself as the screen, not one of its
                // subclasses.
                host.navigateTo(null, SettingsFragmentBase.class);
                return;
            case 5:
                host.navigateTo(null, AutomotiveLegalSettingsFragment.class);
                return;
            case 7:
                host.navigateTo(null, RestoreSettingsDialogFragment.class);
                return;
            case 11:
                host.navigateTo(null, MapThemeSettingsDialogFragment.class);
                return;
            case 12:
                host.navigateTo(null, LocatorsSelectionListFragment.class);
                return;
            case 13:
                host.navigateTo(null, DistanceUnitsSettingsDialogFragment.class);
                return;
            case 6:
                host.navigateTo(null, AboutSettingsFragment.class);
                return;
            case 8:
                host.navigateTo(null, VolumeSettingsFragment.class);
                return;
            case 9:
                host.navigateTo(null, SoundNavigationSettingsFragment.class);
                return;
            case 10:
                host.navigateTo(null, SoundAlertsSettingsFragment.class);
                return;
            // For example kind 14, or a kind with a missing case, lands here and opens
            // AutomotiveSettingsUnitsFragment.
            default:
                host.navigateTo(null, AutomotiveSettingsUnitsFragment.class);
                return;
        }
    }
}
