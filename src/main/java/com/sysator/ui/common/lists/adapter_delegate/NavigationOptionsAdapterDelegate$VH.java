/*
 * Holds the two views of a navigation option row, layout and optionText, which
 * NavigationOptionsAdapterDelegate$VH_ViewBinding assigns and later nulls; the constructor only
 * hands itemView to BaseViewHolder.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class NavigationOptionsAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.option_layout) ViewGroup layout;
  @BindView(R.id.option_text) TextView optionText;

  public NavigationOptionsAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
