/*
 * Builds the main settings list from the current settings: sound, map display and about sections,
 * each opened by a SearchOptions header that is also registered for a default divider.
 * onViewCreated installs four row delegates and subscribes EventConsumer(this, 1) to both settings
 * changes and the activityHost loading subject. refreshSettings rebuilds the whole item list and
 * divider map on each call. It reads appContext and voiceSupport, which are filled by injectObject
 * in onAttach. Rows differ in behaviour only through the integer passed to SettingsClickListener.
 */
package com.sysator.automotive.ui.settings;

import android.app.Activity;
import ndrive.AppContext2;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ndrive.LinkEntry;
import ndrive.AppResourceConfig;
import ndrive.ConfigSource;
import ndrive.CommonUtils;
import ndrive.DelegateAdapter;
import ndrive.DistanceUnit;
import ndrive.DividerStyle;
import ndrive.Editor;
import ndrive.EnumUtil;
import ndrive.EventConsumer;
import ndrive.LayoutRowDelegate;
import ndrive.MenuClickListener;
import ndrive.ResourceKey;
import ndrive.SearchOptions;
import ndrive.SettingsClickListener;
import ndrive.SettingsStore;
import ndrive.Observable3;
import ndrive.MapColorSetting;
import ndrive.UpdateRowItem;
import ndrive.RxFunctions;
import ndrive.VoiceRequest;
import ndrive.VoicePreferences;
import ndrive.MapDownloader;

public class AutomotiveMainSettingsFragment extends AutomotiveSettingsFragment {
    /** The app's configuration (an AppResourceConfig), injected by type. */
    public AppContext2 appContext;

	/**
	 * isSupported() decides whether an UpdateRowItem opens the list.
	 */
	public MapDownloader voiceSupport;

	@Override
	public final ResourceKey getTitleConfig() {
		return ResourceKey.SETTINGS;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setToolbarTitle(R.string.settings_header);
		toolbar.setMainMenuIcon(R.drawable.ai_action_menu);
		toolbar.setMainMenuClickListener(new MenuClickListener(this, 2));

		List items = new ArrayList<>();
		List adapters = new ArrayList<>();
		adapters.add(new AutomotiveSettingsMultiTypeAdapter(0));
		// UpdateRowItem rows are drawn with the automotive_settings_update_row layout.
		adapters.add(new LayoutRowDelegate(UpdateRowItem.class, R.layout.automotive_settings_update_row, 1));
		adapters.add(new AutomotiveSettingsMultiTypeAdapter(1));
		adapters.add(new AutomotiveSettingsMultiTypeAdapter(2));
		adapter = new DelegateAdapter(items, adapters);
		settingsList.setAdapter(adapter);
		EnumUtil.setupRecyclerView(settingsList);

		// Settings changes and voice list updates refresh the rows while the view exists.
		Observable3 settingsChanges = preferences.preferencesBuilder.changes.changes();
		((Observable3) createBindingChain().bind(settingsChanges)).subscribe(new EventConsumer(this, 1), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
		((Observable3) createBindingChain().bind(CommonUtils.fromSource(activityHost.loadingSubject)))
				.subscribe(new EventConsumer(this, 1), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
	}

	@Override
	public final void refreshSettings() {
		List items = new ArrayList<>();
		// Keys are the section header items and values their divider style; the map is handed to
		// settingsDecoration once all rows are built.
		HashMap dividerPositions = new HashMap<>();
		// The update row is added only when an app update is available, and it is always first. The
		// sound header's second argument is items.isEmpty(): false when the update row exists,
		// true otherwise.
		if (voiceSupport.isSupported()) {
			items.add(new UpdateRowItem(new SettingsClickListener(this, 5)));
		}
		final String soundTitle = getString(R.string.settings_sound_uppercase_lbl);
		SearchOptions sound = new SearchOptions(soundTitle, items.isEmpty(), true);
		items.add(sound);
		dividerPositions.put(sound, DividerStyle.DEFAULT);
		// display current voice
		String voiceName = null;
		ConfigSource configSource = settings.soundGroup.voiceEnabled;
		// With voice disabled, the off label becomes voiceName and goes through the same emptiness
		// check below as a found voice.
		if (!configSource.isEnabled()) {
			voiceName = getString(R.string.settings_off_btn);
		} else {
			// The voice list is the loading subject's current value. It is searched only when a
			// voice id has been saved.
			List<VoiceRequest> voices = (List<VoiceRequest>) activityHost.loadingSubject.getValue();
			VoicePreferences voiceSelection = activityHost.preferences;
			String voiceSelected = voiceSelection.getSavedVoice();
			if (TextUtils.isEmpty(voiceSelected)) {
				voiceName = null;
			} else {
				// This is a linear search by id. If no entry matches the saved id, voiceName stays
				// null and the row below is shown disabled.
				for (VoiceRequest voice : voices) {
					if (TextUtils.equals(voice.id, voiceSelected)) {
						voiceName = voice.label;
						break;
					}
				}
			}
		}
		// A null or empty name gives a row with "-" as subtitle, disabled and without a click
		// listener.
		if (TextUtils.isEmpty(voiceName)) {
			Editor itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
			itemEditor.title = getString(R.string.settings_general_voice_lbl);
			itemEditor.subtitle = "-";
			itemEditor.enabled = false;
			items.add(itemEditor.build());
		} else {
			Editor itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
			itemEditor.title = getString(R.string.settings_general_voice_lbl);
			itemEditor.subtitle = voiceName;
			itemEditor.clickListener = new SettingsClickListener(this, 4);
			items.add(itemEditor.build());
		}
		// display volume
		ConfigSource bsSettingsStore = settings.soundGroup.volume;
		// Volume is stored as an Integer and shown as a percentage, so 80 becomes "80%".
		String volume = CommonUtils.formatLocale("%d%%", ((Integer) bsSettingsStore.getValue()).intValue());
		Editor itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_general_volume_lbl);
		itemEditor.subtitle = volume;
		itemEditor.clickListener = new SettingsClickListener(this, 8);
		items.add(itemEditor.build());
		// navigation
		itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_sound_navigation_lbl);
		itemEditor.clickListener = new SettingsClickListener(this, 9);
		items.add(itemEditor.build());
		// alerts
		itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_sound_alerts_lbl);
		itemEditor.clickListener = new SettingsClickListener(this, 10);
		items.add(itemEditor.build());
		final String displayTitle = getString(R.string.settings_display_map_uppercase_lbl);
		// items already holds the sound section here, so the second argument is false for this
		// header and for the about header.
		SearchOptions labeledDivider = new SearchOptions(displayTitle, items.isEmpty(), true);
		items.add(labeledDivider);
		dividerPositions.put(labeledDivider, DividerStyle.DEFAULT);
		// map theme
		itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_map_theme_lbl);
		// Only AUTOMATIC and DAY are tested; any other stored value, NIGHT included, shows the
		// night label.
		itemEditor.subtitle = MapColorSetting.AUTOMATIC.equals(((SettingsStore) preferences.routes.source).getValue())
				? getString(R.string.settings_automatic_lbl)
				: MapColorSetting.DAY.equals(((SettingsStore) preferences.routes.source).getValue())
				? getString(R.string.settings_map_theme_day_lbl)
				: getString(R.string.settings_map_theme_night_lbl);
		itemEditor.clickListener = new SettingsClickListener(this, 11);
		items.add(itemEditor.build());
		// units
		itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_general_distance_units_lbl);
		SettingsStore susSettingsStore = (SettingsStore) preferences.distanceUnitSetting.store;
		// Only AUTOMATIC is read from the stored unit. Otherwise the label follows
		// userPreferences.isMetric(), not the stored MILES or METRIC value itself.
		itemEditor.subtitle = DistanceUnit.AUTOMATIC.equals(susSettingsStore.getValue())
				? getString(R.string.settings_automatic_lbl)
				: userPreferences.isMetric()
				? getString(R.string.settings_general_distance_units_km)
				: getString(R.string.settings_general_distance_units_miles);
		itemEditor.clickListener = new SettingsClickListener(this, 12);
		items.add(itemEditor.build());
		// map details
		itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_display_map_details_lbl);
		itemEditor.clickListener = new SettingsClickListener(this, 0);
		items.add(itemEditor.build());
		// visual alerts
		itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_display_visual_alerts_lbl);
		itemEditor.clickListener = new SettingsClickListener(this, 1);
		items.add(itemEditor.build());
		final String aboutTitle = getString(R.string.settings_about_lbl_uppercase);
		SearchOptions aboutDivider = new SearchOptions(aboutTitle, items.isEmpty(), true);
		items.add(aboutDivider);
		dividerPositions.put(aboutDivider, DividerStyle.DEFAULT);
		// help
		boolean isHelpEnabled = ((AppResourceConfig) appContext).resources.getBoolean(R.bool.moca_zendesk_enabled);
		if (isHelpEnabled) {
			itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
			itemEditor.title = getString(R.string.settings_about_help_center_lbl);
			itemEditor.clickListener = new SettingsClickListener(this, 2);
			items.add(itemEditor.build());
		}
		// legal
		itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_about_legal_terms_lbl);
		itemEditor.clickListener = new SettingsClickListener(this, 3);
		items.add(itemEditor.build());
		// version
		itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_about_version_lbl);
		// The subtitle is the running application's version string.
		itemEditor.subtitle = Application.currentInstance.getVersionString();
		itemEditor.clickListener = new SettingsClickListener(this, 6);
		items.add(itemEditor.build());
		// restore settings
		final String restoreSettingsActionTitle = getString(R.string.settings_about_restore_settings_uppercase_lbl);
		// Restore is a LinkEntry with its own listener, not a row built by the editor.
		SettingsClickListener restoreSettingsListener = new SettingsClickListener(this, 7);
		items.add(new LinkEntry(restoreSettingsActionTitle, true, restoreSettingsListener));
		// set list
		settingsDecoration.setDecorations(dividerPositions);
		adapter.setItems(items);
	}

	@Override
	public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		// Injection runs after super.onAttach and fills the injected fields that refreshSettings
		// reads.
		Application.currentInstance.injectObject(this);
	}
}
