package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * item is bound as a plain View, so only View methods are available on it.
 */
class PoiCategoryAdapterDelegate$VH extends BaseViewHolder {
    @BindView ImageView image;
    @BindView TextView text;
    @BindView View item;

    public PoiCategoryAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
