/*
 * Builds visual-alert toggles for safety cameras and speed limits, each bound to its alert config.
 * A school zone row is added only when the moca_alerts_nearby_school_enabled boolean resource is
 * true. onViewCreated sets up an empty adapter with delegates 0 and 3; refreshSettings swaps in
 * the whole list each time.
 */
package com.sysator.automotive.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;

import ndrive.AppResourceConfig;
import ndrive.AppContext2;
import ndrive.DelegateAdapter;
import ndrive.EnumUtil;
import ndrive.SettingsItemExtras;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

public class VisualAlertsSettingsFragment extends AutomotiveSettingsFragment {
    /**
     * This class does not assign it. It must be set before refreshSettings, which casts it to
     * AppResourceConfig to read the school zone flag.
     */
    public AppContext2 appComponent;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setToolbarTitle(R.string.settings_display_visual_alerts_header);
        ArrayList items = new ArrayList<>();
        ArrayList delegates = new ArrayList<>();
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(0));
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(3));
        this.adapter = new DelegateAdapter(items, delegates);
        this.settingsList.setAdapter(this.adapter);
        EnumUtil.setupRecyclerView(this.settingsList);
    }

    @Override
    public final void refreshSettings() {
        ArrayList items = new ArrayList<>();
        SettingsItemExtras safetyCamerasRow = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
        safetyCamerasRow.title = getString(R.string.settings_alerts_safety_cameras_lbl);
        safetyCamerasRow.bindConfig(this.settings.alertGroup.cameraVisual);
        items.add(safetyCamerasRow.build());
        SettingsItemExtras speedLimitRow = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
        speedLimitRow.title = getString(R.string.settings_alerts_legal_speed_limit_lbl);
        speedLimitRow.bindConfig(this.settings.alertGroup.speedLimitVisual);
        items.add(speedLimitRow.build());
        // Example: with the flag false the list has two rows; with it true the school zone row
        // becomes the third.
        if (((AppResourceConfig) this.appComponent).alertFeatures.config.resources.getBoolean(R.bool.moca_alerts_nearby_school_enabled)) {
            SettingsItemExtras schoolZoneRow = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
            schoolZoneRow.title = getString(R.string.settings_alerts_school_zone_lbl);
            schoolZoneRow.bindConfig(this.settings.alertGroup.schoolZoneVisual);
            items.add(schoolZoneRow.build());
        }
        // Replacing the list means a change to the flag takes effect on the next refresh.
        this.adapter.setItems(items);
    }
}
