package com.sysator.automotive.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Row holder for an icon with two lines of text. The generated binding class fills all three
 * fields.
 */
class AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH extends BaseViewHolder {

    @BindView ImageView icon;
    @BindView TextView title;
    @BindView TextView secondTitle;

    public AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH(final View root) {
        super(root);
    }
}
