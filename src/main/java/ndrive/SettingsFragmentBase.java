package ndrive;

import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.settings.SettingsFragment;
import com.sysator.ui.settings.SettingsRowDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's voice screen: one row per voice the app knows, the stored one marked; a tap stores
 * that voice (SettingsRowClickListener) and rebuilds the list.
 */
public final class SettingsFragmentBase extends SettingsFragment<VoiceSettingsPresenter> {

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.SETTINGS_SOUND_VOICE;
    }

    @Override
    public final void refreshSettings() {
        String selected = (String) settings.soundGroup.voice.getValue();
        ArrayList<ListItem> items = new ArrayList<>();
        for (VoiceRequest voice : (List<VoiceRequest>) activityHost.loadingSubject.getValue()) {
            // System voices (the system's speech engine) take the listener's second mode.
            int mode = voice.network && voice.primarySource ? 1 : 0;
            SettingsRowClickListener listener = new SettingsRowClickListener(this, new SettingsRow(new SettingItem(voice.id)), items.size(), mode);
            items.add(new ListItem(voice.label, null, voice.id.equals(selected), true, listener));
        }
        adapter.setItems(items);
    }

    public final void updateList() {
        refreshSettings();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(R.string.settings_general_voice_header);
        ArrayList delegates = new ArrayList<>();
        delegates.add(new SettingsRowDelegate(5));
        adapter = new DelegateAdapter(new ArrayList<>(), delegates);
        settingsList.setAdapter(adapter);
        EnumUtil.setupRecyclerView(settingsList);
    }
}
