/*
 * Builds the map-view settings list: two toggle rows bound to the 3D perspective and 3D buildings
 * settings, then a visible-POIs row whose clicks go to FragmentClickListener mode 15.
 * onViewCreated only prepares an empty adapter with delegates 0 and 3. refreshSettings rebuilds
 * and replaces the whole item list on every call.
 */
package com.sysator.automotive.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;

import ndrive.DelegateAdapter;
import ndrive.Editor;
import ndrive.EnumUtil;
import ndrive.FragmentClickListener;
import ndrive.SettingsItemExtras;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

public class MapViewSettingsFragment extends AutomotiveSettingsFragment {
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setToolbarTitle(R.string.settings_display_map_details_header);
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
        SettingsItemExtras perspectiveRow = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
        perspectiveRow.title = getString(R.string.settings_map_view_3d_perspective_lbl);
        // The row takes its state from the bound config, so no checked flag is set here.
        perspectiveRow.bindConfig(this.settings.mapGroup.perspective3d);
        items.add(perspectiveRow.build());
        SettingsItemExtras buildingsRow = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
        buildingsRow.title = getString(R.string.settings_map_view_3d_buildings_lbl);
        buildingsRow.bindConfig(this.settings.mapGroup.buildings3d);
        items.add(buildingsRow.build());
        Editor visiblePoisItem = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
        visiblePoisItem.title = getString(R.string.settings_map_visible_pois_lbl);
        // This row has no bound config, only a click handler.
        visiblePoisItem.clickListener = new FragmentClickListener(this, 15);
        items.add(visiblePoisItem.build());
        // setItems replaces the list, so a repeated refresh yields the same three rows rather than
        // appending.
        this.adapter.setItems(items);
    }
}
