package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * The fields are public so code outside this package can read the bound views. They read null
 * after unbind().
 */
public class ResultAdapterDelegate$VH extends BaseViewHolder {
  @BindView public View root;
  @BindView public ImageView icon;
  @BindView public TextView title;
  @BindView public TextView subtitle;
  @BindView public TextView rightText;

  public ResultAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
