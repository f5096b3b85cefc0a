/*
 * A view holder for one opening-hours row that holds its root layout and its day and hour text
 * views, which the matching binding fills from the row view.
 */
package com.sysator.automotive.ui.details;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class AutomotiveOpenHoursAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.root)
  LinearLayout root;
  @BindView(R.id.day)
  TextView day;
  @BindView(R.id.hour)
  TextView hour;

  public AutomotiveOpenHoursAdapterDelegate$VH(View v) {
    super(v);
  }
}
