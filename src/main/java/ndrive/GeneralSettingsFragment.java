/*
 * Builds the rows of the general settings screen as one flat list under three headers: sound,
 * display and map, and about. Each row starts from SettingsRowDelegate.createDefaultDetails(),
 * gets a title, usually a value read from preferences, settings or the presenter, and a
 * GeneralSettingsClickListener carrying a fixed action id. It is then built and appended in
 * display order. refreshSettings pushes the list and the header map into the adapter and
 * sectionDecorator, and uses the adapter that onViewCreated creates, so it relies on the view
 * having been set up first.
 */
package ndrive;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.ui.settings.SettingsFragment;
import com.sysator.ui.settings.SettingsRowDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The generic parameter types getPresenter() as SettingsPresenter, the source of the locator state
 * and display settings that refreshSettings reads.
 */
@PresenterBinding(SettingsPresenter.class)
public class GeneralSettingsFragment extends SettingsFragment<SettingsPresenter> {

    @Override
    public final void refreshSettings() {
        // Rows are appended in the order they appear on screen; sections is filled by each
        // addHeader call and handed to the decorator at the end.
        final ArrayList items = new ArrayList<>();
        final HashMap sections = new HashMap<>();

        // Each addHeader call inserts a header row into items and records it in sections, so the
        // rows added after it fall under that header.
        addHeader(getString(R.string.settings_sound_lbl), items, sections);
        {
            // sound mode
            final int soundMode =
                    ((SoundSetting) ((SettingsStore) preferences.soundSettings.store).getValue()).ordinal();
            final String valueStr;
            // Maps the SoundSetting ordinal to a label: 0 is on, 1 is alerts only, 2 is off, and
            // any other ordinal shows an empty value. For example, ordinal 1 shows the alerts-only
            // label. The mapping depends on the order of the enum constants, so reordering
            // SoundSetting changes what is shown.
            switch (soundMode) {
                case 0:
                    valueStr = getString(R.string.settings_general_sound_on_lbl);
                    break;
                case 1:
                    valueStr = getString(R.string.settings_general_sound_alerts_only_lbl);
                    break;
                case 2:
                    valueStr = getString(R.string.settings_general_sound_off_lbl);
                    break;
                default:
                    valueStr = "";
                    break;
            }
            SettingsItemDetails soundItem = SettingsRowDelegate.createDefaultDetails();
            soundItem.title = getString(R.string.settings_general_sound_lbl);
            soundItem.value = valueStr;
            // The second argument picks the action GeneralSettingsClickListener runs. Ids are not row
            // positions: sound is 0 and voice 4, while map details takes 1. The wrong way row
            // keeps 3 even when it is left out.
            soundItem.clickListener = new GeneralSettingsClickListener(this, 0);
            items.add(soundItem.build());
            // voice settings
            String valueVoice;
            // When voice is enabled, the label is the one from the loaded voice list whose id
            // matches the stored voice id. An empty id or an id with no match leaves valueVoice
            // null.
            if (settings.soundGroup.voiceEnabled.isEnabled()) {
                final List<VoiceRequest> voices = (List<VoiceRequest>) activityHost.loadingSubject.getValue();
                final String voiceId = (String) settings.soundGroup.voice.getValue();
                valueVoice = null;
                if (!TextUtils.isEmpty(voiceId)) {
                    for (VoiceRequest voice : voices) {
                        if (TextUtils.equals(voice.id, voiceId)) {
                            valueVoice = voice.label;
                            break;
                        }
                    }
                }
            } else {
                valueVoice = getString(R.string.settings_off_btn);
            }
            SettingsRowItem voiceRow;
            // A null or empty label gives a disabled row showing "-" with no click listener, so
            // the voice picker can't be opened. When voice is turned off the label is the
            // non-empty "off" text, so that row stays clickable.
            if(TextUtils.isEmpty(valueVoice)){
                SettingsItemDetails voiceItem = SettingsRowDelegate.createDefaultDetails();
                voiceItem.title = getString(R.string.settings_general_voice_lbl);
                voiceItem.value = "-";
                voiceItem.enabled = false;
                voiceRow = voiceItem.build();
            } else {
                SettingsItemDetails voiceItem = SettingsRowDelegate.createDefaultDetails();
                voiceItem.title = getString(R.string.settings_general_voice_lbl);
                voiceItem.value = valueVoice;

                final GeneralSettingsClickListener clickListener = new GeneralSettingsClickListener(this, 4);
                voiceItem.clickListener = clickListener;
                voiceRow = voiceItem.build();
            }
            items.add(voiceRow);

            // general volume
            SettingsItemDetails volume = SettingsRowDelegate.createDefaultDetails();
            volume.title = getString(R.string.settings_general_volume_lbl);
            // The stored volume is unboxed and formatted as a percent, so 75 shows as "75%"; the
            // doubled percent sign is a literal percent sign in the format.
            volume.value = CommonUtils.formatLocale("%d%%",
                    ((Integer) settings.soundGroup.volume.getValue()).intValue());

            final GeneralSettingsClickListener clickListener2 = new GeneralSettingsClickListener(this, 8);
            volume.clickListener = clickListener2;
            items.add(volume.build());
            // navigation volume
            SettingsItemDetails navigationVolume = SettingsRowDelegate.createDefaultDetails();
            // The navigation and alerts volume rows show only a title, with no value text, and
            // open actions 9 and 10.
            navigationVolume.title = getString(R.string.settings_sound_navigation_lbl);

            final GeneralSettingsClickListener clickListener3 = new GeneralSettingsClickListener(this, 9);
            navigationVolume.clickListener = clickListener3;
            items.add(navigationVolume.build());
            // alerts volume
            SettingsItemDetails alertsVolume = SettingsRowDelegate.createDefaultDetails();

            alertsVolume.title = getString(R.string.settings_sound_alerts_lbl);

            final GeneralSettingsClickListener clickListener4 = new GeneralSettingsClickListener(this, 10);
            alertsVolume.clickListener = clickListener4;
            items.add(alertsVolume.build());
        }
        addHeader(getString(R.string.settings_display_map_lbl), items, sections);
        {
            // map theme selector
            String value3 = MapColorSetting.AUTOMATIC.equals(((SettingsStore) preferences.routes.source).getValue())
                    ? getString(R.string.settings_automatic_lbl)
                    : MapColorSetting.DAY
                    .equals(((SettingsStore) preferences.routes.source).getValue())
                    ? getString(R.string.settings_map_theme_day_lbl)
                    : getString(R.string.settings_map_theme_night_lbl);
            // value3 above uses the automatic label for AUTOMATIC and the day label for DAY. Any
            // other stored value, null included, falls through to the night label, because the
            // equals calls are made on the constants.
            SettingsItemDetails mapTheme = SettingsRowDelegate.createDefaultDetails();
            mapTheme.title = getString(R.string.settings_map_theme_lbl);
            mapTheme.value = value3;

            final GeneralSettingsClickListener clickListener5 = new GeneralSettingsClickListener(this, 11);
            mapTheme.clickListener = clickListener5;
            items.add(mapTheme.build());
            // locator selector
            SettingsItemDetails locator = SettingsRowDelegate.createDefaultDetails();
            locator.title = getString(R.string.settings_display_locator_lbl);
            TaskStateMachine value1 = getPresenter().locator;
            // The locator state may not have loaded yet; in that case locatorName stays null and
            // the row shows no value.
            final boolean hasLocator = value1.hasValue();
            String locatorName = null;

            if (hasLocator) {
                locatorName = ((LocatorData) value1.getValue()).name;
            }
            locator.value = locatorName;

            final GeneralSettingsClickListener clickListener6 = new GeneralSettingsClickListener(this, 12);
            locator.clickListener = clickListener6;
            items.add(locator.build());
            // distance units
            String value2 =
                    DistanceUnit.AUTOMATIC.equals(((SettingsStore) preferences.distanceUnitSetting.store).getValue())
                            ? getString(R.string.settings_automatic_lbl)
                            : userPreferences.isMetric()
                            ? getString(R.string.settings_general_distance_units_km)
                            : getString(R.string.settings_general_distance_units_miles);
            // When the unit is not AUTOMATIC, the label comes from userPreferences.isMetric
            // rather than from the stored value.
            SettingsItemDetails distanceUnits = SettingsRowDelegate.createDefaultDetails();
            distanceUnits.title = getString(R.string.settings_general_distance_units_lbl);
            distanceUnits.value = value2;

            // Action 13 is attached whichever label value2 chose, so the automatic, km and miles
            // rows all open the same action.
            final GeneralSettingsClickListener clickListener7 = new GeneralSettingsClickListener(this, 13);
            distanceUnits.clickListener = clickListener7;
            items.add(distanceUnits.build());
            // map details
            SettingsItemDetails mapDetails = SettingsRowDelegate.createDefaultDetails();
            mapDetails.title = getString(R.string.settings_display_map_details_lbl);

            final GeneralSettingsClickListener clickListener8 = new GeneralSettingsClickListener(this, 1);
            mapDetails.clickListener = clickListener8;
            // The map details row shows no value and uses action 1, which sits between the sound
            // row's 0 and the wrong-way row's 3.
            items.add(mapDetails.build());
            // visual alerts
            SettingsItemDetails visualAlerts = SettingsRowDelegate.createDefaultDetails();
            visualAlerts.title = getString(R.string.settings_display_visual_alerts_lbl);

            final GeneralSettingsClickListener clickListener9 = new GeneralSettingsClickListener(this, 2);
            visualAlerts.clickListener = clickListener9;
            items.add(visualAlerts.build());
            // wrong way warning
            final DisplaySettingsModel displaySettings = getPresenter().displaySettings;
            // The stored flag is unboxed here, and the wrong-way row is added only when it is
            // true, so the display section has one row fewer when the feature is unsupported.
            if (((Boolean) displaySettings.wrongWayWarningSupported.getValue())
                    .booleanValue()) {
                SettingsItemDetails wrongWay = SettingsRowDelegate.createDefaultDetails();
                wrongWay.title = getString(R.string.settings_display_wrong_way_warning_lbl);

                final GeneralSettingsClickListener clickListener10 =
                        new GeneralSettingsClickListener(this, 3);
                wrongWay.clickListener = clickListener10;
                items.add(wrongWay.build());
            }
        }
        addHeader(getString(R.string.settings_about_lbl), items, sections);
        {
            // legal terms
            SettingsItemDetails legalTerms = SettingsRowDelegate.createDefaultDetails();
            legalTerms.title = getString(R.string.settings_about_legal_terms_lbl);

            final GeneralSettingsClickListener clickListener11 = new GeneralSettingsClickListener(this, 5);
            legalTerms.clickListener = clickListener11;
            items.add(legalTerms.build());
            // version
            SettingsItemDetails version = SettingsRowDelegate.createDefaultDetails();
            version.title = getString(R.string.settings_about_version_lbl);
            // The version text comes from the running Application instance rather than from any
            // settings store.
            version.value = Application.currentInstance.getVersionString();

            final GeneralSettingsClickListener clickListener12 = new GeneralSettingsClickListener(this, 6);
            version.clickListener = clickListener12;
            items.add(version.build());
            // restore defaults
            SettingsItemDetails restoreSettings = SettingsRowDelegate.createDefaultDetails();
            restoreSettings.title = getString(R.string.settings_about_restore_settings_lbl);
            // The restore row is drawn in the theme's link text color and marked highlighted,
            // which sets it apart from the ordinary rows above it.
            restoreSettings.textColor = ThemeUtils.resolveColor(getContext(), R.attr.general_link_text_color);
            restoreSettings.highlighted = true;

            final GeneralSettingsClickListener clickListener13 = new GeneralSettingsClickListener(this, 7);
            restoreSettings.clickListener = clickListener13;
            items.add(restoreSettings.build());
        }

        // Installs the header map gathered by the addHeader calls, then replaces the adapter's
        // items with the list rebuilt on this call.
        sectionDecorator.setDecorations(sections);
        adapter.setItems(items);
    }

    /**
     * Only tints the toolbar icons with the theme color; it is a different method from
     * setupToolbar(int), which onViewCreated calls to set the header title.
     */
    public final void setUpToolbar() {
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(R.string.settings_header);

        // The adapter starts with an empty list; rows arrive only when refreshSettings runs.
        final List<Object> items = new ArrayList<>();
        final List delegates = new ArrayList<>();
        // Two row delegates, constructed with 2 and 3, are registered with the adapter before any
        // items exist.
        delegates.add(new SettingsRowDelegate(2));
        delegates.add(new SettingsRowDelegate(3));

        adapter = new DelegateAdapter(items, delegates);
        settingsList.setAdapter(adapter);
        EnumUtil.setupRecyclerView(settingsList);
    }

    @Override
    public final ResourceKey getTitleConfig() {
        // Always returns the SETTINGS key, whatever the fragment's state.
        return ResourceKey.SETTINGS;
    }
}
