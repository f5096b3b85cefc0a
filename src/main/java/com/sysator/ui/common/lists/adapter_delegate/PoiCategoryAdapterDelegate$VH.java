/*
 * Holds the image, text and item views of a PoiCategory row;
 * PoiCategoryAdapterDelegate$VH_ViewBinding fills them from the item view, and its unbind() sets
 * them back to null.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class PoiCategoryAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.category_image) ImageView image;
    @BindView(R.id.category_text) TextView text;
    @BindView(R.id.category_item) View item;

    public PoiCategoryAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
