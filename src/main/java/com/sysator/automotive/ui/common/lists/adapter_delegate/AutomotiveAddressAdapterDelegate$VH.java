package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * The fields stay package-private so the binding class in this package can assign and clear them.
 */
public class AutomotiveAddressAdapterDelegate$VH
  extends BaseViewHolder
{
  @BindView
  ViewGroup crossings;
  @BindView
  TextView other;
  @BindView
  View separator;
  @BindView
  TextView title;

  public AutomotiveAddressAdapterDelegate$VH(View view)
  {
    super(view);
  }
}
