package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * header is a LinearLayout, so the row_header view in the layout must be one or a subclass of it.
 */
public class ReviewsHeaderAdapterDelegate$VH extends BaseViewHolder {
  @BindView ImageView icon;
  @BindView TextView title;
  @BindView TextView other;
  @BindView LinearLayout header;

  public ReviewsHeaderAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
