package ndrive;

import android.view.View;
import android.widget.CompoundButton;

import com.sysator.automotive.ui.settings.SoundNavigationSettingsFragment;

/**
 * Row actions of the car sound navigation screen. Mode 0: the instructions row was clicked;
 * mode 1: the street-names switch changed (it follows navigationInstructions); mode 2: the
 * street-names row was clicked. Each redraws the rows so both show the current setting.
 */
public final class SettingsAction implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public final SoundNavigationSettingsFragment fragment;
    public final int mode;

    public SettingsAction(SoundNavigationSettingsFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        fragment.refreshSettings();
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (mode == 1) {
            fragment.settings.soundGroup.navigationInstructions.setValue(Boolean.valueOf(isChecked));
        }
        fragment.refreshSettings();
    }
}
