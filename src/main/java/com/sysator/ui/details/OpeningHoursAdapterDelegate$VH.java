/*
 * Holds the views of one opening-hours row, a day label, an hour label and the root layout, which
 * the annotated fields receive from the binding class.
 */
package com.sysator.ui.details;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class OpeningHoursAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.day)
  TextView day;
  
  @BindView(R.id.hour)
  TextView hour;
  
  @BindView(R.id.root)
  LinearLayout root;
  
  public OpeningHoursAdapterDelegate$VH(View view) {
    super(view);
  }
}
