package com.sysator.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * View holder for a row with a left icon, a title and a right icon.
 */
class IconAndStringAdapterDelegate$VH extends BaseViewHolder {

  @BindView
  ImageView icon;

  @BindView
  TextView title;

  @BindView
  ImageView rightIcon;

  public IconAndStringAdapterDelegate$VH(final View itemView) {
    super(itemView);
  }
}
