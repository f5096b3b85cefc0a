/*
 * Flips the row item's checked flag on a tap and mirrors it onto the holder's switch, so item and
 * switch stay in step.
 */
package com.sysator.ui.settings;

import android.view.View;

import ndrive.SettingsRowItem;

public final class ToggleRowClickListener implements View.OnClickListener {
    public final SettingsRowItem item;
    public final SettingsAdapterDelegate$VH viewHolder;

    public ToggleRowClickListener(SettingsRowItem item, SettingsAdapterDelegate$VH viewHolder) {
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        boolean checked = item.checked = !item.checked;
        // setChecked notifies the switch's checked-change listener when the state actually
        // changes.
        viewHolder.toggle.setChecked(checked);
    }
}
