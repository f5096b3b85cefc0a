/*
 * Holds the icon, title, other text and header row of a reviews header, assigned by
 * ReviewsHeaderAdapterDelegate$VH_ViewBinding and nulled by its unbind().
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class ReviewsHeaderAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.icon) ImageView icon;
  @BindView(com.mopub.mobileads.R.id.title_text) TextView title;
  @BindView(com.kartatech.karta.gps.fr.R.id.other_text) TextView other;
  /**
   * header is declared as a LinearLayout, so callers can use LinearLayout methods on it without a
   * cast.
   */
  @BindView(com.kartatech.karta.gps.fr.R.id.row_header) LinearLayout header;

  public ReviewsHeaderAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
