/*
 * Holds a separator's text, icon and an extraPadding view, which
 * SectionSeparatorAdapterDelegate$VH_ViewBinding assigns and its unbind() nulls; the constructor
 * only calls BaseViewHolder.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class SectionSeparatorAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.text) TextView text;
    @BindView(R.id.icon) ImageView icon;
    @BindView(com.kartatech.karta.gps.fr.R.id.extra_padding) View extraPadding;

    public SectionSeparatorAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
