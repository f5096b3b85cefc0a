/*
 * Assigns LabelProgressView's two labels and its progress bar from the source view by id, checking
 * each against its expected class, and clears them on unbind. Unbind nulls target before the
 * fields, so calling it twice throws IllegalStateException.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class LabelProgressView_ViewBinding implements Unbinder {
  public LabelProgressView target;

  public LabelProgressView_ViewBinding(LabelProgressView target, View source) {
    this.target = target;

    target.leftLabelText = ViewFinder.findRequiredViewAsType(source, R.id.left_label_text, "field 'leftLabelText'", TextView.class);
    // Uses a two-step form: the view is found by id, then cast to its class, with the id and field
    // name passed to both calls.
    target.rightLabelText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.right_label_text, "field 'rightLabelText'"), R.id.right_label_text, "field 'rightLabelText'", TextView.class);
    target.progressBar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.progressbar, "field 'progressBar'"), R.id.progressbar, "field 'progressBar'", RoundedProgressView.class);
  }

  @Override
  public final void unbind() {
    LabelProgressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLabelText = null;
    target.rightLabelText = null;
    target.progressBar = null;
  }
}
