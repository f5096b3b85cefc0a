package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.common.views.CustomYelpRatingView;

import ndrive.BaseViewHolder;

/**
 * Pairs the custom rating view with its text; the binding class sets and clears both.
 */
class RatingAdapterDelegate$VH extends BaseViewHolder {
    @BindView
    CustomYelpRatingView customYelpRatingView;

    @BindView TextView text;

    public RatingAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
