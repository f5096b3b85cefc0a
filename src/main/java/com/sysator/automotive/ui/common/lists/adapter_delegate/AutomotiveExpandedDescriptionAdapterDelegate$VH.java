/*
 * Holds the one TextView of an expanded description row, bound from R.id.description by the
 * matching _ViewBinding.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class AutomotiveExpandedDescriptionAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.description)
  TextView txtDescription;

  public AutomotiveExpandedDescriptionAdapterDelegate$VH(View view) {
    super(view);
  }
}
