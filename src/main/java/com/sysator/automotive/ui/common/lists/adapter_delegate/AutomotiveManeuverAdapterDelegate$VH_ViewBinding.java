/*
 * Fills every view field of a maneuver row holder from a row view when constructed, and sets them
 * all back to null in unbind. The holder is kept in target between the two calls so that unbind
 * knows which object to clear. A null target means the binding has already been undone, and that
 * is how a repeated unbind is caught.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveManeuverAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveManeuverAdapterDelegate$VH target;

  public AutomotiveManeuverAdapterDelegate$VH_ViewBinding(AutomotiveManeuverAdapterDelegate$VH holder, View source) {
    this.target = holder;
    holder.layout = ViewFinder.findRequiredViewAsType(source, R.id.maneuver_row_btn, "field 'layout'", ViewGroup.class);
    holder.maneuverIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_icon, "field 'maneuverIcon'"), R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
    holder.firstTextLine = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_first_line, "field 'firstTextLine'"), R.id.maneuver_first_line, "field 'firstTextLine'", TextView.class);
    holder.secondTextLine = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_second_line, "field 'secondTextLine'"), R.id.maneuver_second_line, "field 'secondTextLine'", TextView.class);
    holder.maneuverInfo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_info, "field 'maneuverInfo'"), R.id.maneuver_info, "field 'maneuverInfo'", ViewGroup.class);
    holder.maneuverTrafficText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_traffic_text, "field 'maneuverTrafficText'"), R.id.maneuver_traffic_text, "field 'maneuverTrafficText'", TextView.class);
    holder.maneuverTollText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_toll_text, "field 'maneuverTollText'"), R.id.maneuver_toll_text, "field 'maneuverTollText'", TextView.class);
    holder.maneuverTurnNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_turn_number, "field 'maneuverTurnNumber'"), R.id.maneuver_turn_number, "field 'maneuverTurnNumber'", TextView.class);
    holder.maneuverGoToIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_go_to_icon, "field 'maneuverGoToIcon'"), R.id.maneuver_go_to_icon, "field 'maneuverGoToIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveManeuverAdapterDelegate$VH holder = this.target;
    // A second call to unbind throws IllegalStateException, because the first call leaves target
    // null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;
    holder.layout = null;
    holder.maneuverIcon = null;
    holder.firstTextLine = null;
    holder.secondTextLine = null;
    holder.maneuverInfo = null;
    holder.maneuverTrafficText = null;
    holder.maneuverTollText = null;
    holder.maneuverTurnNumber = null;
    holder.maneuverGoToIcon = null;
  }
}
