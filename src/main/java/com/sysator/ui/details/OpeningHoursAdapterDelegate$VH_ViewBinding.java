/*
 * Fills the three view fields of an opening-hours row holder (root, day and hour) from its item
 * view, looking each up by id and casting it to its type.
 */
package com.sysator.ui.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class OpeningHoursAdapterDelegate$VH_ViewBinding implements Unbinder {
  public OpeningHoursAdapterDelegate$VH target;

  public OpeningHoursAdapterDelegate$VH_ViewBinding(OpeningHoursAdapterDelegate$VH target, View source) {
    this.target = target;
    target.root = (LinearLayout)ViewFinder.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.day = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.day, "field 'day'"), R.id.day, "field 'day'", TextView.class);

    target.hour = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.hour, "field 'hour'"), R.id.hour, "field 'hour'", TextView.class);
  }

  @Override
  public final void unbind() {
    // Clears the holder reference and its three views; because target is nulled first, a second
    // unbind throws IllegalStateException.
    OpeningHoursAdapterDelegate$VH viewHolder = this.target;
    if (viewHolder != null) {
      this.target = null;
      viewHolder.root = null;
      viewHolder.day = null;
      viewHolder.hour = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
