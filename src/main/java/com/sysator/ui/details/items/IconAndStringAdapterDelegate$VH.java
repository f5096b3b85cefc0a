/*
 * View holder for a row with a left icon, a title and a right icon. The matching _ViewBinding
 * class fills these fields by looking up each id in the row view.
 */
package com.sysator.ui.details.items;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class IconAndStringAdapterDelegate$VH extends BaseViewHolder {

  @BindView(R.id.icon)
  ImageView icon;

  @BindView(com.mopub.mobileads.R.id.title_text)
  TextView title;

  @BindView(R.id.right_icon)
  ImageView rightIcon;

  public IconAndStringAdapterDelegate$VH(final View itemView) {
    super(itemView);
  }
}
