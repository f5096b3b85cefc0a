package com.sysator.ui.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * View holder for one opening-hours row. Its day and hour text views sit inside root and are
 * filled by the matching ViewBinding.
 */
class OpeningHoursAdapterDelegate$VH extends BaseViewHolder {
  @BindView
  TextView day;
  
  @BindView
  TextView hour;
  
  @BindView
  LinearLayout root;
  
  public OpeningHoursAdapterDelegate$VH(View view) {
    super(view);
  }
}
