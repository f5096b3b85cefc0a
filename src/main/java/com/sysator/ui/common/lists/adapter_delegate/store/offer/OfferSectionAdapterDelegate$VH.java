/*
 * Holds the single title view of an offer section row; the matching binding class fills it by id
 * and clears it on unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class OfferSectionAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.offer_section_title)
    TextView sectionTtitle;

    public OfferSectionAdapterDelegate$VH(final View v) {
        super(v);
    }
}
