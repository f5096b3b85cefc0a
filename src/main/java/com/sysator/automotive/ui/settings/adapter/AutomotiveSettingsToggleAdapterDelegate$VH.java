/*
 * View holder for a toggle row: title, optional subtitle, a SwitchCompat, root and disabled
 * overlay. Clicking the root flips the switch through ToggleClickListener.
 */
package com.sysator.automotive.ui.settings.adapter;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class AutomotiveSettingsToggleAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.title_text)
    TextView title;

    @BindView(R.id.subtitle_text)
    TextView subtitle;

    /**
     * bind detaches and re-attaches this switch's checked listener around setChecked, and
     * ToggleClickListener calls toggle on it.
     */
    @BindView(R.id.setting_toggle)
    SwitchCompat toggle;

    @BindView(R.id.root)
    View root;

    @BindView(R.id.disabled_view)
    View disabledView;


    /**
     * Fields are assigned later by AutomotiveSettingsToggleAdapterDelegate$VH_ViewBinding.
     */
    public AutomotiveSettingsToggleAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
