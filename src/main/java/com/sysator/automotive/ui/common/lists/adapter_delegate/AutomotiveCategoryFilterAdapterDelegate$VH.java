package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * dialogRoot and text are package-private so the binding class here can assign them.
 */
class AutomotiveCategoryFilterAdapterDelegate$VH extends BaseViewHolder {
  @BindView
  ViewGroup dialogRoot;
  @BindView
  TextView text;

  public AutomotiveCategoryFilterAdapterDelegate$VH(View view) {
    super(view);
  }
}
