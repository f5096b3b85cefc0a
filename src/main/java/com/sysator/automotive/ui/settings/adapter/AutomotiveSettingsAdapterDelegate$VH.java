/*
 * View holder for a plain settings row: its title and subtitle texts, the root view, and the
 * overlay that is shown while the row is disabled.
 */
package com.sysator.automotive.ui.settings.adapter;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class AutomotiveSettingsAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.title_text)
    TextView title;

    @BindView(R.id.subtitle_text)
    TextView subtitle;

    @BindView(R.id.root)
    View root;

    @BindView(R.id.disabled_view)
    View disabledView;


    /**
     * The view fields are filled afterwards by AutomotiveSettingsAdapterDelegate$VH_ViewBinding,
     * not by this constructor.
     */
    public AutomotiveSettingsAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
