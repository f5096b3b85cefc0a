/*
 * Shows two sound-navigation rows. The navigation instructions row is bound to its config, and its
 * clicks go to SettingsAction mode 0. The street names row copies its checked state from the
 * navigation instructions setting, and its check and click events go to SettingsAction modes 1 and
 * 2. Each refreshSettings call replaces the adapter's whole item list.
 */
package com.sysator.automotive.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;

import ndrive.DelegateAdapter;
import ndrive.EnumUtil;
import ndrive.SettingsAction;
import ndrive.SettingsItemExtras;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

public class SoundNavigationSettingsFragment extends AutomotiveSettingsFragment {
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setToolbarTitle(R.string.settings_sound_navigation_header);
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
        SettingsItemExtras navigationInstructionsRow = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
        navigationInstructionsRow.title = getString(R.string.settings_general_navigation_instructions_lbl);
        navigationInstructionsRow.bindConfig(this.settings.soundGroup.navigationInstructions);
        // This row has both a bound config and a click listener.
        navigationInstructionsRow.clickListener = new SettingsAction(this, 0);
        items.add(navigationInstructionsRow.build());
        SettingsItemExtras streetNamesRow = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
        streetNamesRow.title = getString(R.string.settings_sound_street_names_lbl);
        streetNamesRow.summary = getString(R.string.settings_sound_street_names_msg);
        // Unlike the first row, this one has no bound config; its toggle is handled only by the
        // check listener.
        streetNamesRow.checkListener = new SettingsAction(this, 1);
        streetNamesRow.clickListener = new SettingsAction(this, 2);
        // checked is read once, here. The row reflects changes to navigationInstructions only when
        // refreshSettings runs again.
        streetNamesRow.checked = this.settings.soundGroup.navigationInstructions.isEnabled();
        items.add(streetNamesRow.build());
        this.adapter.setItems(items);
    }
}
