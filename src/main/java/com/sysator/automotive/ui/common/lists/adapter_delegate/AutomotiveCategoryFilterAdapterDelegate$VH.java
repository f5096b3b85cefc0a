/*
 * Holds a category filter row's root ViewGroup and title TextView; the fields are package-private
 * so that AutomotiveCategoryFilterAdapterDelegate$VH_ViewBinding, in the same package, can assign
 * them.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class AutomotiveCategoryFilterAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.root)
  ViewGroup dialogRoot;
  @BindView(R.id.title_text)
  TextView text;

  public AutomotiveCategoryFilterAdapterDelegate$VH(View view) {
    super(view);
  }
}
