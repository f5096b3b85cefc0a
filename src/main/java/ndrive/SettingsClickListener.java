/*
 * Click handler bound to the main automotive settings fragment. kind is fixed at construction and
 * chooses which screen opens on click. Kinds 0 to 11 each map to their own destination, and the
 * default branch covers the rest. Every call passes null as the first argument to the host's
 * navigation method and names the destination by its class.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdatePopup;
import com.sysator.automotive.ui.settings.AboutSettingsFragment;
import com.sysator.automotive.ui.settings.AutomotiveHelpCenterFragment;
import com.sysator.automotive.ui.settings.AutomotiveLegalSettingsFragment;
import com.sysator.automotive.ui.settings.AutomotiveMainSettingsFragment;
import com.sysator.automotive.ui.settings.AutomotiveRestoreFragment;
import com.sysator.automotive.ui.settings.AutomotiveSettingsThemeFragment;
import com.sysator.automotive.ui.settings.AutomotiveSettingsUnitsFragment;
import com.sysator.automotive.ui.settings.MapViewSettingsFragment;
import com.sysator.automotive.ui.settings.SoundAlertsSettingsFragment;
import com.sysator.automotive.ui.settings.SoundNavigationSettingsFragment;
import com.sysator.automotive.ui.settings.VisualAlertsSettingsFragment;
import com.sysator.automotive.ui.settings.VoiceSettingsFragment;
import com.sysator.automotive.ui.settings.VolumeSettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final AutomotiveMainSettingsFragment host;

    /**
     * The int is stored unchecked. Values outside 0 to 11 are not rejected here; they fall to the
     * default branch on click.
     */
    public SettingsClickListener(AutomotiveMainSettingsFragment automotiveMainSettingsFragment, int i) {
        this.kind = i;
        this.host = automotiveMainSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AutomotiveMainSettingsFragment automotiveMainSettingsFragment = this.host;
        // Each case returns right after navigating, so one destination opens per click.
        switch (this.kind) {
            case 0:
                automotiveMainSettingsFragment.navigateTo(null, MapViewSettingsFragment.class);
                return;
            case 1:
                automotiveMainSettingsFragment.navigateTo(null, VisualAlertsSettingsFragment.class);
                return;
            case 2:
                automotiveMainSettingsFragment.navigateTo(null, AutomotiveHelpCenterFragment.class);
                return;
            case 3:
                automotiveMainSettingsFragment.navigateTo(null, AutomotiveLegalSettingsFragment.class);
                return;
            case 4:
                automotiveMainSettingsFragment.navigateTo(null, VoiceSettingsFragment.class);
                return;
            case 5:
                // Kind 5 opens AutomotiveApkUpdatePopup through the same navigateTo call the other
                // screens use.
                automotiveMainSettingsFragment.navigateTo(null, AutomotiveApkUpdatePopup.class);
                return;
            case 6:
                automotiveMainSettingsFragment.navigateTo(null, AboutSettingsFragment.class);
                return;
            case 7:
                // Kind 7 is the only case that calls navigateIfTop instead of navigateTo; how the
                // two differ lies in those host methods.
                automotiveMainSettingsFragment.navigateIfTop(null, AutomotiveRestoreFragment.class);
                return;
            case 8:
                automotiveMainSettingsFragment.navigateTo(null, VolumeSettingsFragment.class);
                return;
            case 9:
                automotiveMainSettingsFragment.navigateTo(null, SoundNavigationSettingsFragment.class);
                return;
            case 10:
                automotiveMainSettingsFragment.navigateTo(null, SoundAlertsSettingsFragment.class);
                return;
            case 11:
                automotiveMainSettingsFragment.navigateTo(null, AutomotiveSettingsThemeFragment.class);
                return;
            // Covers 12 and every value outside 0 to 11, including negatives; all of them open the
            // units screen.
            default:
                automotiveMainSettingsFragment.navigateTo(null, AutomotiveSettingsUnitsFragment.class);
                return;
        }
    }
}
