package com.sysator.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * View holder for a row with an icon and two titles; its ViewBinding class fills the fields.
 */
class IconAndColorStringAndColorStringAdapterDelegate$VH extends BaseViewHolder {

    @BindView
    ImageView icon;

    @BindView
    TextView title;

    @BindView
    TextView secondTitle;

    public IconAndColorStringAndColorStringAdapterDelegate$VH(final View itemView) {
        super(itemView);
    }
}
