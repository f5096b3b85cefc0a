/*
 * Assigns NCircularProgressButton's progress indicator, both icon image views and the ripple frame
 * from the source view by id, and nulls them on unbind. Unbind clears target first, so a second
 * call throws IllegalStateException.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.NCircularProgress;

import ndrive.ViewFinder;

public class NCircularProgressButton_ViewBinding implements Unbinder {
  public NCircularProgressButton target;

  public NCircularProgressButton_ViewBinding(NCircularProgressButton target, View source) {
    this.target = target;

    target.circularProgress = ViewFinder.findRequiredViewAsType(source, R.id.circular_progress, "field 'circularProgress'", NCircularProgress.class);
    // Each image view is found first and then cast to ImageView, with the same id and field name
    // given to both steps.
    target.downloadIconIv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.icon_iv, "field 'downloadIconIv'"), R.id.icon_iv, "field 'downloadIconIv'", ImageView.class);
    target.secondaryIconIv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.secondary_icon_iv, "field 'secondaryIconIv'"), R.id.secondary_icon_iv, "field 'secondaryIconIv'", ImageView.class);
    // actionFl stays a plain View, so it needs no cast.
    target.actionFl = ViewFinder.findRequiredView(source, R.id.action_fl, "field 'actionFl'");
  }

  @Override
  public final void unbind() {
    NCircularProgressButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling order does not matter, because target is already detached from this binding.
    target.circularProgress = null;
    target.downloadIconIv = null;
    target.secondaryIconIv = null;
    target.actionFl = null;
  }
}
