/*
 * Fills LoadingStateView's spinner, its two message text views and its text container from the
 * source view by id, and nulls all four on unbind. The target reference is cleared first, so a
 * second unbind throws IllegalStateException instead of touching the view again.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class LoadingStateView_ViewBinding implements Unbinder {
  public LoadingStateView target;

  public LoadingStateView_ViewBinding(LoadingStateView target, View source) {
    this.target = target;

    target.spinner = ViewFinder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NSpinner.class);
    // The view is looked up, then cast to TextView; the same id and field name go to both steps.
    target.emptyStatePrimaryTextView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'"), R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'", TextView.class);
    target.emptyStateSecondaryTextView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'"), R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'", TextView.class);
    // The container is kept as a plain View, so no cast step is needed.
    target.textContainer = ViewFinder.findRequiredView(source, R.id.text_container, "field 'textContainer'");
  }

  @Override
  public final void unbind() {
    LoadingStateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.emptyStatePrimaryTextView = null;
    target.emptyStateSecondaryTextView = null;
    target.textContainer = null;
  }
}
