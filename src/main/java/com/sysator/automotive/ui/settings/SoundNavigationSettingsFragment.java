package com.sysator.automotive.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;

import ndrive.ConfigSource;
import ndrive.DelegateAdapter;
import ndrive.EnumUtil;
import ndrive.SettingsAction;
import ndrive.SettingsItemExtras;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

/**
 * Sound navigation screen with a navigation-instructions toggle and a street-names row.
 */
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
        SettingsItemExtras createDefaultRow = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
        createDefaultRow.title = getString(R.string.settings_general_navigation_instructions_lbl);
        createDefaultRow.bindConfig(this.settings.soundGroup.navigationInstructions);
        // This row has both a bound config and a click action (SettingsAction mode 0).
        createDefaultRow.clickListener = new SettingsAction(this, 0);
        items.add(createDefaultRow.build());
        SettingsItemExtras createDefaultRow2 = AutomotiveSettingsMultiTypeAdapter.createDefaultRow();
        createDefaultRow2.title = getString(R.string.settings_sound_street_names_lbl);
        createDefaultRow2.summary = getString(R.string.settings_sound_street_names_msg);
        createDefaultRow2.checkListener = new SettingsAction(this, 1);
        createDefaultRow2.clickListener = new SettingsAction(this, 2);
        // The street-names row shows the checked state of navigationInstructions. Its check and
        // click go through SettingsAction modes 1 and 2, not through a bound config.
        createDefaultRow2.checked = this.settings.soundGroup.navigationInstructions.isEnabled();
        items.add(createDefaultRow2.build());
        this.adapter.setItems(items);
    }
}
