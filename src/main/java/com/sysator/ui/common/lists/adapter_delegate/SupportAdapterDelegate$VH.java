package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * A row with a root view, an icon and a title, filled and cleared by the binding class.
 */
public class SupportAdapterDelegate$VH extends BaseViewHolder {
  @BindView View root;
  @BindView ImageView icon;
  @BindView TextView title;

  public SupportAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
