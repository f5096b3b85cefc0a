package com.sysator.automotive.ui.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class AutomotiveOpenHoursAdapterDelegate$VH extends BaseViewHolder {
  @BindView
  LinearLayout root;
  @BindView
  TextView day;
  @BindView
  TextView hour;

  /**
   * Fields stay null until its view binding fills them.
   */
  public AutomotiveOpenHoursAdapterDelegate$VH(View v) {
    super(v);
  }
}
