/*
 * Click listener that bind attaches to a toggle row's root, so tapping the row flips its switch.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final AutomotiveSettingsToggleAdapterDelegate$VH holder;

    public ToggleClickListener(AutomotiveSettingsToggleAdapterDelegate$VH holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Flipping the switch changes its checked state, which fires the ToggleCheckedListener
        // that bind attached.
        this.holder.toggle.toggle();
    }

}
