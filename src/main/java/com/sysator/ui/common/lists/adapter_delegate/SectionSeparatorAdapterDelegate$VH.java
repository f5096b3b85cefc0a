package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * extraPadding is bound as a plain View without a cast, unlike text and icon.
 */
class SectionSeparatorAdapterDelegate$VH extends BaseViewHolder {
    @BindView TextView text;
    @BindView ImageView icon;
    @BindView View extraPadding;

    public SectionSeparatorAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
