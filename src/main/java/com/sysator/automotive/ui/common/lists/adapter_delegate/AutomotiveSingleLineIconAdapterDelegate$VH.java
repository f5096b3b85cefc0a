/*
 * Holds the root group, icon and text of a single-line icon row. The default case of
 * AutomotiveMultiTypeAdapterDelegate sets the image, its tint, the text and a click listener on
 * dialogRoot.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

class AutomotiveSingleLineIconAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.root)
    ViewGroup dialogRoot;

    @BindView(com.batch.android.R.id.icon)
    ImageView icon;

    @BindView(com.mopub.mobileads.R.id.title_text)
    TextView text;

    public AutomotiveSingleLineIconAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
