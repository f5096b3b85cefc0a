/*
 * Holds an offer description row: a title, the description text that can report when it is
 * ellipsized, and a read-more/less toggle, all filled by the matching binding class.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.lists.views.EllipsizeTextView;

import ndrive.BaseViewHolder;

class OfferDescriptionAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.offer_description_title)
    TextView offerDescriptionTitle;
    @BindView(R.id.offer_description)
    EllipsizeTextView offerDescription;
    @BindView(R.id.offer_description_read_more)
    TextView offerDescriptionReadMoreLessBtn;

    public OfferDescriptionAdapterDelegate$VH(final View v) {
        super(v);
    }
}
