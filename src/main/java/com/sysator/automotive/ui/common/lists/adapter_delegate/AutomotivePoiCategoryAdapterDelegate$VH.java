/*
 * Holds the image, text and container view of one category row, each filled from its @BindView id
 * by AutomotivePoiCategoryAdapterDelegate$VH_ViewBinding.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

class AutomotivePoiCategoryAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.category_image) ImageView image;
  @BindView(R.id.category_text) TextView text;
  @BindView(R.id.category_item) View item;

  public AutomotivePoiCategoryAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
