/*
 * Click handler bound to one settings row and its list position. It selects that row's setting in
 * the settings manager, attaches a layout listener to the list, then refreshes the list. The two
 * branches differ only in the mode passed to the layout listener.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.settings.VoiceSelectionLayoutListener;

/**
 * Click listener for a row of the settings list.
 */
public final class SettingsRowClickListener implements View.OnClickListener
{
    public final int mode;
    public final SettingsFragmentBase fragment;
    public final SettingsRow item;
    public final int position;

    public SettingsRowClickListener(SettingsFragmentBase fragment, SettingsRow item, int position, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override public void onClick(View view)
    {

        // Mode 0 passes 0 to the layout listener; every other mode, not just 1, passes 1.
        switch (mode) {
            case 0: {
                fragment.getClass();

                SettingItem settingsItem = this.item.setting;

                // Both branches reach the same SettingsManager through the fragment's presenter
                // and repository.
                SettingsManager settings = fragment.presenter.repository.settings;
                String key = settingsItem.key;
                settings.getClass();
                settings.select(key);

                // Re-positions the clicked row once the list has been laid out again.
                fragment.settingsList.addOnLayoutChangeListener(new VoiceSelectionLayoutListener(fragment, position, 0));
                // Called after the listener is added, so the listener is already attached when the
                // updated list is laid out.
                fragment.updateList();
                break;

            } default: {
                fragment.getClass();

                SettingItem settingsItem = this.item.setting;

                SettingsManager settings = fragment.presenter.repository.settings;
                String key = settingsItem.key;
                settings.getClass();
                settings.select(key);

                // Re-positions the clicked row once the list has been laid out again.
                fragment.settingsList.addOnLayoutChangeListener(new VoiceSelectionLayoutListener(fragment, position, 1));
                // Same order as mode 0: the listener is added first, then the list is refreshed.
                fragment.updateList();
                break;
            }
        }

    }

}
