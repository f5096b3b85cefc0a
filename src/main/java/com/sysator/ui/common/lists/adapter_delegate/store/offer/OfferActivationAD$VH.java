/*
 * Holds the activation row's two views, a clickable root and a text label, which the matching
 * binding class fills from the layout by id.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class OfferActivationAD$VH extends BaseViewHolder {
    @BindView(R.id.activation_row_root)
    View clickRoot;
    @BindView(R.id.activation_row_label)
    TextView activationRowLabel;

    public OfferActivationAD$VH(final View v) {
        super(v);
    }
}
