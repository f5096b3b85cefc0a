/*
 * Fills FloatingSquaredButton's iconView from the given source view by id, and clears it again on
 * unbind. The target is dropped first, so a second unbind throws IllegalStateException.
 */
package com.sysator.ui.common.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class FloatingSquaredButton_ViewBinding implements Unbinder {
  public FloatingSquaredButton target;

  public FloatingSquaredButton_ViewBinding(FloatingSquaredButton target, View source) {
    this.target = target;

    // The string names the field being filled.
    target.iconView = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", AppCompatImageView.class);
  }

  @Override
  public final void unbind() {
    FloatingSquaredButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
  }
}
