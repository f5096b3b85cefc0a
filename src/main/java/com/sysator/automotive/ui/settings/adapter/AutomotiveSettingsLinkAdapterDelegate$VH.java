/*
 * View holder for a link row: a title, the root view that receives the entry's click listener, and
 * an overlay that is shown when the entry is disabled.
 */
package com.sysator.automotive.ui.settings.adapter;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class AutomotiveSettingsLinkAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.title_text)
    TextView title;

    @BindView(R.id.root)
    View root;

    @BindView(R.id.disabled_view)
    View disabledView;


    /**
     * The view fields are set later by AutomotiveSettingsLinkAdapterDelegate$VH_ViewBinding.
     */
    public AutomotiveSettingsLinkAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
