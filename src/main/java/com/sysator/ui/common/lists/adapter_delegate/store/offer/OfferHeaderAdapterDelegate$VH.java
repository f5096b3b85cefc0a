/*
 * Holds the views of an offer header row: image, title, status, size, a spinner, an action area
 * with its button, and a button area with install progress, delete and retry controls. The
 * matching binding class assigns all eleven fields by id and clears them on unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.views.NCircularProgressButton;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.OfferStatusView;

import ndrive.BaseViewHolder;

public class OfferHeaderAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.offer_header_image)
    ImageView offerImage;
    @BindView(R.id.offer_header_title)
    TextView offerTitle;
    @BindView(R.id.offer_header_state)
    OfferStatusView offerStatus;
    @BindView(R.id.offer_header_size)
    TextView offerSize;
    @BindView(R.id.offer_header_spinner)
    NSpinner offerSpinner;
    @BindView(R.id.offer_header_action_container)
    ViewGroup offerActionContainer;
    @BindView(R.id.offer_header_action_btn)
    TextView offerActionButton;
    @BindView(R.id.btn_container)
    ViewGroup btnContainer;
    /**
     * Install progress uses the custom circular progress button, while delete and retry below are
     * plain views.
     */
    @BindView(R.id.install_progress_btn)
    NCircularProgressButton circularProgressButton;
    @BindView(R.id.delete_btn)
    View deleteBtn;
    @BindView(R.id.retry_btn)
    View retryBtn;

    public OfferHeaderAdapterDelegate$VH(final View v) {
        super(v);
    }
}
