/*
 * Binds and unbinds the single directionPointer field of a CompassButton.
 */
package com.sysator.ui.common.views;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class CompassButton_ViewBinding implements Unbinder {
  public CompassButton target;

  public CompassButton_ViewBinding(CompassButton target, View source) {
    this.target = target;

    // A required lookup, so the layout must contain direction_pointer.
    target.directionPointer = ViewFinder.findRequiredView(source, R.id.direction_pointer, "field 'directionPointer'");
  }

  /**
   * Throws IllegalStateException if called again after the first unbind.
   */
  @Override
  public final void unbind() {
    CompassButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.directionPointer = null;
  }
}
