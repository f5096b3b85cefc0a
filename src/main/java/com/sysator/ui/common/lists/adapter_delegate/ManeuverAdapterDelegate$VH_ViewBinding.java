/*
 * Connects a ManeuverAdapterDelegate$VH to the views inside a row. The constructor finds each of
 * nine views in the source view by id and writes it into the holder's matching field, and unbind()
 * nulls all nine. The binding keeps the holder in target, which is the only state it owns.
 * unbind() may be called once, and after it both the holder's fields and target are null.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class ManeuverAdapterDelegate$VH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the bindings as cleared.
   */
  public ManeuverAdapterDelegate$VH target;

  public ManeuverAdapterDelegate$VH_ViewBinding(ManeuverAdapterDelegate$VH target, View source) {
    this.target = target;

    // Only this first lookup uses findRequiredViewAsType. Each of the rest passes
    // findRequiredView's result to castView, along with the same id, a description naming the
    // target field, and the expected class.
    target.layout = ViewFinder.findRequiredViewAsType(source, R.id.maneuver_row_btn, "field 'layout'", ViewGroup.class);
    target.maneuverIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_icon, "field 'maneuverIcon'"), R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
    target.firstTextLine = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_first_line, "field 'firstTextLine'"), R.id.maneuver_first_line, "field 'firstTextLine'", TextView.class);
    target.secondTextLine = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_second_line, "field 'secondTextLine'"), R.id.maneuver_second_line, "field 'secondTextLine'", TextView.class);
    target.maneuverInfo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_info, "field 'maneuverInfo'"), R.id.maneuver_info, "field 'maneuverInfo'", ViewGroup.class);
    target.maneuverTrafficText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_traffic_text, "field 'maneuverTrafficText'"), R.id.maneuver_traffic_text, "field 'maneuverTrafficText'", TextView.class);
    target.maneuverTollText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_toll_text, "field 'maneuverTollText'"), R.id.maneuver_toll_text, "field 'maneuverTollText'", TextView.class);
    target.maneuverTurnNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_turn_number, "field 'maneuverTurnNumber'"), R.id.maneuver_turn_number, "field 'maneuverTurnNumber'", TextView.class);
    target.maneuverGoToIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_go_to_icon, "field 'maneuverGoToIcon'"), R.id.maneuver_go_to_icon, "field 'maneuverGoToIcon'", ImageView.class);
  }

  /**
   * Order matters: target is cleared before the fields, so a second call sees null and throws. For
   * example, calling unbind() twice on one binding succeeds the first time and throws
   * IllegalStateException the second.
   */
  @Override
  public final void unbind() {
    ManeuverAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.maneuverIcon = null;
    target.firstTextLine = null;
    target.secondTextLine = null;
    target.maneuverInfo = null;
    target.maneuverTrafficText = null;
    target.maneuverTollText = null;
    target.maneuverTurnNumber = null;
    target.maneuverGoToIcon = null;
  }
}
