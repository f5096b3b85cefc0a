/*
 * Builds the voice picker. It starts with an app-voices header and one row per non-system voice.
 * When the moca_voice_system_voices_enabled resource is true, it adds a system-voices header, one
 * row per system voice and an add-voice link. Voices come from the host's loadingSubject, and a
 * row is current when its id equals the stored voice setting. Taps go to VoiceItemClickListener,
 * which saves the choice and calls refreshSettings again.
 */
package com.sysator.automotive.ui.settings;

import ndrive.RxFunctions;
import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ndrive.LinkEntry;
import ndrive.AppResourceConfig;
import ndrive.AppContext2;
import ndrive.DelegateAdapter;
import ndrive.DividerStyle;
import ndrive.EnumUtil;
import ndrive.EventConsumer;
import ndrive.MainThreadScheduler;
import ndrive.CommonUtils;
import ndrive.IntentLauncher;
import ndrive.FragmentClickListener;
import ndrive.ResourceKey;
import ndrive.SearchOptions;
import ndrive.VoiceOption;
import ndrive.VoiceRequest;
import ndrive.VoiceRowItem;
import ndrive.ConfigSource;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

public class VoiceSettingsFragment extends AutomotiveSettingsFragment {
    /** The app's configuration (an AppResourceConfig), injected by type. */
    public AppContext2 appComponent;
    /** Opens the store page for a TTS engine when no TTS data installer resolves, injected. */
    public IntentLauncher intentLauncher;
    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.SETTINGS_SOUND_VOICE;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setToolbarTitle(R.string.settings_general_voice_header);
        ArrayList items = new ArrayList<>();
        ArrayList delegates = new ArrayList<>();
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(0));
        // Five delegates are registered; only the voice row delegate names its item class and a
        // dedicated layout.
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(VoiceRowItem.class, R.layout.automotive_settings_voice_row, 5));
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(1));
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(2));
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(3));
        this.adapter = new DelegateAdapter(items, delegates);
        this.settingsList.setAdapter(this.adapter);
        EnumUtil.setupRecyclerView(this.settingsList);
        // Each voice list update arrives on the main scheduler and goes to EventConsumer mode
        // 1 until the view is destroyed. Errors and completion use the shared CursorUtil handlers.
        CommonUtils.fromSource(this.activityHost.loadingSubject).observeOn(MainThreadScheduler.INSTANCE).compose(createStateObservable()).subscribe(new EventConsumer(this, 1), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }

    @Override
    public final void refreshSettings() {
        // The latest voice list is used directly: empty until the speech engines are up, which
        // yields only headers and, if enabled, the add-voice row.
        List<VoiceRequest> list = (List) this.activityHost.loadingSubject.getValue();
        ArrayList rows = new ArrayList();
        ArrayList appVoices = new ArrayList();
        ArrayList systemVoices = new ArrayList();
        // Each section header maps to DividerStyle.DEFAULT; voice rows and the add-voice link get
        // no entry.
        HashMap dividerStyles = new HashMap<>();

        // App voices go to appVoices, system voices to systemVoices.
        for (VoiceRequest request : list) {
            request.id.equals((String) this.settings.soundGroup.voice.getValue());
            VoiceOption voiceOption = new VoiceOption(request);
            // Each voice goes to exactly one section, based on its system flag.
            if (request.system) {
                systemVoices.add(voiceOption);
            } else {
                appVoices.add(voiceOption);
            }
        }

        String upperCase = getString(R.string.settings_general_voice_app_voices_lbl_uppercase);
        // The header is added even when appVoices is empty; the emptiness check below skips only
        // the rows.
        SearchOptions searchOptions = new SearchOptions(upperCase, false, true);
        rows.add(searchOptions);
        dividerStyles.put(searchOptions, DividerStyle.DEFAULT);

        if (!appVoices.isEmpty()) {
            for (VoiceOption voiceOption : (ArrayList<VoiceOption>) appVoices) {
                // The index is taken before the add, so it is the new row's position in rows,
                // which VoiceLayoutChangeListener later looks up. Example: with the header at 0,
                // the first app voice gets 1 and the second gets 2.
                int adapterIndex = rows.size();
                String cursorName = voiceOption.request.label;
                String extraText = voiceOption.getSubtitle();
                String requestVoiceId = voiceOption.request.id;
                ConfigSource voiceSettings = this.settings.soundGroup.voice;
                // Compared against the setting at build time; after a tap, the setting changes and
                // refreshSettings recomputes this flag.
                boolean isCurrent = requestVoiceId.equals((String) voiceSettings.getValue());
                VoiceItemClickListener clickListener = new VoiceItemClickListener(this, voiceOption, adapterIndex, 0);
                rows.add(new VoiceRowItem(cursorName, extraText, isCurrent, true, clickListener));
            }
        }

        // When this resource is false, the system header, the system voice rows and the add-voice
        // link are all left out, although system voices were still collected above.
        if (((AppResourceConfig) this.appComponent).voiceFeatures.config.resources.getBoolean(R.bool.moca_voice_system_voices_enabled)) {
            String systemVoicesLbl = getString(R.string.settings_general_voice_system_voices_lbl_uppercase);
            SearchOptions option = new SearchOptions(systemVoicesLbl, false, true);
            rows.add(option);
            dividerStyles.put(option, DividerStyle.DEFAULT);

            if (!systemVoices.isEmpty()) {
                for (VoiceOption voiceOption : (ArrayList<VoiceOption>) systemVoices) {
                    // Indices continue after the app section. Example: header 0, app voices at 1
                    // and 2, system header 3, so the first system voice gets 4.
                    int adapterIndex = rows.size();
                    String cursorName = voiceOption.request.label;
                    String extraText = voiceOption.getSubtitle();
                    String requestVoiceId = voiceOption.request.id;
                    ConfigSource voiceSettings = this.settings.soundGroup.voice;
                    boolean isCurrent = requestVoiceId.equals((String) voiceSettings.getValue());
                    VoiceItemClickListener clickListener = new VoiceItemClickListener(this, voiceOption, adapterIndex, 1);
                    rows.add(new VoiceRowItem(cursorName, extraText, isCurrent, true, clickListener));
                }
            }

            String addVoiceHint = getString(R.string.settings_general_add_voice_hint_uppercase);
            // Taps on the add-voice link go to FragmentClickListener mode 17.
            FragmentClickListener addListener = new FragmentClickListener(this, 17);
            rows.add(new LinkEntry(addVoiceHint, true, addListener));
        }

        // Styles and items are replaced together. The dividerStyles keys are the header objects now in
        // rows.
        this.settingsDecoration.setDecorations(dividerStyles);
        this.adapter.setItems(rows);
    }
}
