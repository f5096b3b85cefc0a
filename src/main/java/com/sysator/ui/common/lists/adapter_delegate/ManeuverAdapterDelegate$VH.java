/*
 * Holds the views of one maneuver row: each @BindView field is filled by
 * ManeuverAdapterDelegate$VH_ViewBinding from the row's item view and set back to null by its
 * unbind().
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * The fields have package access, which is what lets the binding class in this same package assign
 * them directly.
 */
class ManeuverAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.maneuver_row_btn) ViewGroup layout;
  @BindView(R.id.maneuver_icon) ImageView maneuverIcon;
  @BindView(R.id.maneuver_first_line) TextView firstTextLine;
  @BindView(R.id.maneuver_second_line) TextView secondTextLine;
  @BindView(R.id.maneuver_info) ViewGroup maneuverInfo;
  @BindView(R.id.maneuver_traffic_text) TextView maneuverTrafficText;
  @BindView(R.id.maneuver_toll_text) TextView maneuverTollText;
  @BindView(R.id.maneuver_turn_number) TextView maneuverTurnNumber;
  @BindView(R.id.maneuver_go_to_icon) ImageView maneuverGoToIcon;

  /**
   * Only hands itemView to BaseViewHolder; no field is set here, so all nine stay null until a
   * binding is constructed.
   */
  public ManeuverAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
