package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Holder for a maneuver-style row; its layout field is bound to the maneuver_row_btn view.
 */
class YourLocationAdapterDelegate$VH extends BaseViewHolder
{

    @BindView
    ViewGroup layout;
    @BindView
    ImageView maneuverIcon;
    @BindView
    TextView firstTextLine;
    @BindView
    TextView secondTextLine;

    public YourLocationAdapterDelegate$VH(final View view)
    {
        super(view);
    }
}
