package ndrive;

import android.widget.CompoundButton;

import com.sysator.ui.settings.DeveloperSettingsFragment;

/**
 * Kinds 0 (car) and 3 (phone): a settings row's toggle (ToggleEntry), kept in its state and
 * reported to its check listener. Kind 1: the developer screen's debug text switch, kept in the
 * debug settings. Kind 2: a plain settings row's toggle, kept on the row and reported to the row's
 * click listener.
 */
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public ToggleCheckedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.kind) {
            case 0:
            case 3: {
                ToggleEntry entry = (ToggleEntry) this.owner;
                entry.state.setValue(Boolean.valueOf(isChecked));
                if (entry.checkListener != null) {
                    entry.checkListener.onCheckedChanged(button, isChecked);
                }
                return;
            }
            case 1:
                ((AppSettings) ((DeveloperSettingsFragment) this.owner).networkState).debugSettings.debugText.set(isChecked);
                return;
            case 2: {
                SettingsRowItem row = (SettingsRowItem) this.owner;
                row.checked = isChecked;
                if (row.clickListener != null) {
                    row.clickListener.onClick(button);
                }
                return;
            }
        }
    }
}
