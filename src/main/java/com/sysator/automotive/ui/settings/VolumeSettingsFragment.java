package com.sysator.automotive.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;

import ndrive.ClickCallback;
import ndrive.DelegateAdapter;
import ndrive.EnumUtil;
import ndrive.ResourceKey;
import ndrive.VolumeSettingsItem;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

/**
 * Single-row screen holding the volume slider.
 */
public class VolumeSettingsFragment extends AutomotiveSettingsFragment {
    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.SETTINGS_SOUND_VOLUME;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setToolbarTitle(R.string.settings_general_volume_header);
        ArrayList items = new ArrayList<>();
        ArrayList delegates = new ArrayList<>();
        delegates.add(new AutomotiveSettingsMultiTypeAdapter(VolumeSettingsItem.class, R.layout.automotive_settings_volume_row, 6));
        this.adapter = new DelegateAdapter(items, delegates);
        this.settingsList.setAdapter(this.adapter);
        EnumUtil.setupRecyclerView(this.settingsList);
    }

    @Override
    public final void refreshSettings() {
        ArrayList items = new ArrayList<>();
        // The slider (no title or subtitle on the car) starts at the stored volume. getValue must yield an Integer, because a null
        // fails on unboxing. ClickCallback mode 13 is handed to the item.
        items.add(new VolumeSettingsItem(null, null, ((Integer) this.settings.soundGroup.volume.getValue()).intValue(), new ClickCallback(this, 13)));
        this.adapter.setItems(items);
    }
}
