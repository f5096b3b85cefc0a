package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.views.NCircularProgressButton;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.OfferStatusView;

import ndrive.BaseViewHolder;

/**
 * Holder for the offer header: image, title, status, size, spinner, action button, and the
 * progress, delete and retry controls.
 */
public class OfferHeaderAdapterDelegate$VH extends BaseViewHolder {
    @BindView
    ImageView offerImage;
    @BindView
    TextView offerTitle;
    @BindView
    OfferStatusView offerStatus;
    @BindView
    TextView offerSize;
    @BindView
    NSpinner offerSpinner;
    @BindView
    ViewGroup offerActionContainer;
    @BindView
    TextView offerActionButton;
    @BindView
    ViewGroup btnContainer;
    @BindView
    NCircularProgressButton circularProgressButton;
    @BindView
    View deleteBtn;
    @BindView
    View retryBtn;

    public OfferHeaderAdapterDelegate$VH(final View v) {
        super(v);
    }
}
