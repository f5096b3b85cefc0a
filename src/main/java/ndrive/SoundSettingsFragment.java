/*
 * Settings screen where the user picks one of three sound modes. onViewCreated reads the stored
 * SoundSetting, creates the adapter with an empty list and one row delegate, and attaches it to
 * the list. refreshSettings then fills that adapter with one row per mode and marks the stored
 * mode as selected. refreshSettings depends on onViewCreated having set adapter and soundSetting
 * first.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.settings.SettingsFragment;
import com.sysator.ui.settings.SettingsRowDelegate;

import java.util.ArrayList;

public final class SoundSettingsFragment extends SettingsFragment {

    public SoundSetting soundSetting;

    @Override
    public final void refreshSettings() {
        Iterable soundSettings;
        ArrayList<ListItem> items = new ArrayList<>();
        // The order of this list fixes the on-screen order: on, then alerts only, then off.
        soundSettings = (Iterable) java.util.Arrays.asList(new SoundOption[]{new SoundOption(getString(R.string.settings_general_sound_on_lbl), SoundSetting.SOUND_ON), new SoundOption(getString(R.string.settings_general_sound_alerts_only_lbl), SoundSetting.SOUND_ALERTS_ONLY), new SoundOption(getString(R.string.settings_general_sound_off_lbl), SoundSetting.SOUND_OFF)});

        for (Object soundOption : soundSettings) {
            SoundOption option = (SoundOption) soundOption;
            SettingsItemDetails builder = SettingsRowDelegate.createDefaultDetails();
            String string = option.title;
            builder.title = string;
            // Selection compares by reference, so only an option that holds the same SoundSetting
            // object as soundSetting is marked.
            boolean selected = option.soundData == this.soundSetting;
            // Each row's click action carries this fragment and that row's own option.
            ItemClickAction clickAction = new ItemClickAction(this, 6, option);
            items.add(new ListItem(string, builder.value, selected, true, clickAction));
        }
        this.adapter.setItems(items);
    }

    @Override // com.sysator.ui.settings.SettingsFragment, androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(R.string.settings_general_sound_header);
        // The value is read once here, and refreshSettings compares against this cached copy, not
        // the live store.
        this.soundSetting = (SoundSetting) ((SettingsStore) this.preferences.soundSettings.store).get();
        ArrayList items = new ArrayList<>();
        ArrayList delegates = new ArrayList<>();
        delegates.add(new SettingsRowDelegate(5));
        this.adapter = new DelegateAdapter(items, delegates);
        this.settingsList.setAdapter(this.adapter);
        EnumUtil.setupRecyclerView(this.settingsList);
    }
}
