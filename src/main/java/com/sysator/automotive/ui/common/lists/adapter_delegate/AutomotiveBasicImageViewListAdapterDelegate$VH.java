/*
 * Holds the thumbnail ImageView of one row, which
 * AutomotiveBasicImageViewListAdapterDelegate$VH_ViewBinding fills from the R.id.thumbnail view
 * named in @BindView.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class AutomotiveBasicImageViewListAdapterDelegate$VH
extends BaseViewHolder
{

    @BindView(R.id.thumbnail)
    ImageView thumbnail;

    public AutomotiveBasicImageViewListAdapterDelegate$VH(View view)
    {
        super(view);
    }
}
