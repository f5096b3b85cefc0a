/*
 * A list-item view holder exposing a root, a title, and a radio group with a selected-state radio
 * button, all filled in by its generated binding.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public class LocatorListItemAD$VH extends BaseViewHolder {
    @BindView(R.id.root) View root;
    @BindView(com.mopub.mobileads.R.id.title_text) TextView title;
    /**
     * The group and the button are bound separately, so code can reach the button without
     * searching the group.
     */
    @BindView(R.id.radiogroup_locator_selector) RadioGroup groupSelector;
    @BindView(R.id.locator_selected) RadioButton locatorSelected;

    public LocatorListItemAD$VH(View v) {
        super(v);
    }
}
