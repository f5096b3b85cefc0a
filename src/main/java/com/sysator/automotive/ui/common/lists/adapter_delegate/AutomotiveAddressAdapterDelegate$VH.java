/*
 * Holds the views of one address row, which the matching _ViewBinding fills from the ids in the
 * @BindView annotations; other is the coordinate text and crossings is the crossings button.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class AutomotiveAddressAdapterDelegate$VH
  extends BaseViewHolder
{
  @BindView(R.id.crossings_button)
  ViewGroup crossings;
  @BindView(R.id.coordinate_text)
  TextView other;
  @BindView(R.id.separator)
  View separator;
  @BindView(R.id.address_text)
  TextView title;

  public AutomotiveAddressAdapterDelegate$VH(View view)
  {
    super(view);
  }
}
