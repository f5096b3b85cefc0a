package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * A card, an image and two texts, package-private so the binding class in this package can set
 * them.
 */
class AutomotiveDiscoverAdapterDelegate$VH
  extends BaseViewHolder
{

    @BindView
    View discoverCategoryCard;
    @BindView
    ImageView image;
    @BindView
    TextView subtitle;
    @BindView
    TextView title;

    public AutomotiveDiscoverAdapterDelegate$VH(View view)
    {
        super(view);
    }
}
