/*
 * Fills the opening-hours row holder's three fields from the row view and clears them again in
 * unbind. No listeners are attached, so unbind only nulls the fields.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveOpenHoursAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveOpenHoursAdapterDelegate$VH target;

  public AutomotiveOpenHoursAdapterDelegate$VH_ViewBinding(AutomotiveOpenHoursAdapterDelegate$VH target, View source) {
    this.target = target;

    // All three ids must exist in the row layout, and each one is looked up as required and given
    // its field's type.
    target.root = ViewFinder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.day = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.day, "field 'day'"), R.id.day, "field 'day'", TextView.class);
    target.hour = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hour, "field 'hour'"), R.id.hour, "field 'hour'", TextView.class);
  }

  @Override
  public void unbind() {
    AutomotiveOpenHoursAdapterDelegate$VH target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.day = null;
    target.hour = null;
  }
}
