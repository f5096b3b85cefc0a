/*
 * Holds the views of one store product row, filled in by its ViewBinding class and read by the
 * product adapter delegates when they bind.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NCircularProgressButton;
import com.sysator.ui.common.views.OfferStatusView;

import ndrive.BaseViewHolder;

public class StoreProductAD$VH extends BaseViewHolder {
    /**
     * Its binding looks this up as optional, so it may be null if the layout lacks it.
     */
    @BindView(R.id.promotion_icon) ImageView promotionIcon;
    @BindView(com.batch.android.R.id.icon) ImageView icon;
    /**
     * Public, unlike the other fields, so it can be read outside this package.
     */
    @BindView(com.mopub.mobileads.R.id.title_text) public TextView title;
    @BindView(R.id.size) TextView sizeTextView;
    @BindView(R.id.status) OfferStatusView statusView;
    @BindView(R.id.install_btn) NCircularProgressButton circularProgressButton;
    @BindView(R.id.delete_btn) View deleteBtn;
    @BindView(R.id.retry_btn) View retryBtn;
    @BindView(R.id.updated) View updated;
    @BindView(R.id.price_tag) TextView priceTag;

    public StoreProductAD$VH(View view) {
        super(view);
    }
}
