package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Holder for an offer section row with a single title view.
 */
class OfferSectionAdapterDelegate$VH extends BaseViewHolder {

    @BindView
    TextView sectionTtitle;

    public OfferSectionAdapterDelegate$VH(final View v) {
        super(v);
    }
}
