/*
 * View holder for a settings section header: the title text, the root view whose alpha bind sets,
 * and a spacer view that bind shows or hides.
 */
package com.sysator.automotive.ui.settings.adapter;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class AutomotiveSettingsHeaderAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.title_text)
    TextView title;

    @BindView(R.id.extra_padding)
    View extraPadding;

    @BindView(R.id.root)
    View root;


    /**
     * The title, extraPadding and root fields are filled later by the matching _ViewBinding class.
     */
    public AutomotiveSettingsHeaderAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
