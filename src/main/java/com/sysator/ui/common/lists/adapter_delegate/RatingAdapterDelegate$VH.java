/*
 * Holds a CustomYelpRatingView and a TextView for a rating row. Both are assigned by
 * RatingAdapterDelegate$VH_ViewBinding and nulled by its unbind(); the constructor sets neither.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.common.views.CustomYelpRatingView;

import ndrive.BaseViewHolder;

class RatingAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.custom_rating_view)
    CustomYelpRatingView customYelpRatingView;

    @BindView(R.id.rating_text) TextView text;

    public RatingAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
