package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * Holds the views of one maneuver row; the binding class fills every field and its unbind() nulls
 * them again.
 */
class ManeuverAdapterDelegate$VH extends BaseViewHolder {
  @BindView ViewGroup layout;
  @BindView ImageView maneuverIcon;
  @BindView TextView firstTextLine;
  @BindView TextView secondTextLine;
  @BindView ViewGroup maneuverInfo;
  @BindView TextView maneuverTrafficText;
  @BindView TextView maneuverTollText;
  @BindView TextView maneuverTurnNumber;
  @BindView ImageView maneuverGoToIcon;

  public ManeuverAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
