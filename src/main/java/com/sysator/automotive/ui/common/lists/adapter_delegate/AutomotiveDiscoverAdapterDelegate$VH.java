/*
 * Holds the card view, image, title and subtitle of a discover category row; the matching
 * _ViewBinding fills these package-private fields from the ids named in @BindView.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class AutomotiveDiscoverAdapterDelegate$VH
  extends BaseViewHolder
{

    @BindView(R.id.discover_category_card)
    View discoverCategoryCard;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.sub_title)
    TextView subtitle;
    @BindView(R.id.title)
    TextView title;

    public AutomotiveDiscoverAdapterDelegate$VH(View view)
    {
        super(view);
    }
}
