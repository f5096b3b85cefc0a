/*
 * Assigns each bound field of an EmptyStateView from the view source and clears all of them on
 * unbind, after which the binding can't be reused.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class EmptyStateView_ViewBinding implements Unbinder {
  public EmptyStateView target;

  public EmptyStateView_ViewBinding(EmptyStateView target, View source) {
    this.target = target;

    // emptyStateImage is the one optional lookup and may be null. Every other field is required,
    // and the typed ones are cast with the field name kept for the error report.
    target.emptyStateImage = ViewFinder.findOptionalViewAsType(source, R.id.empty_state_image, "field 'emptyStateImage'", ImageView.class);
    target.emptyStatePrimaryTextView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'"), R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'", TextView.class);
    target.emptyStateSecondaryTextView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'"), R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'", TextView.class);
    // Plain View fields need no cast and are taken straight from the required lookup.
    target.solidColorView = ViewFinder.findRequiredView(source, R.id.solid_color_view, "field 'solidColorView'");
    target.contentArea = ViewFinder.findRequiredView(source, R.id.content_area, "field 'contentArea'");
    target.otherArea = ViewFinder.findRequiredView(source, R.id.other_area, "field 'otherArea'");
    target.emptyStateButton = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_button, "field 'emptyStateButton'"), R.id.empty_state_button, "field 'emptyStateButton'", Button.class);
    target.spinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_spinner, "field 'spinner'"), R.id.empty_state_spinner, "field 'spinner'", NSpinner.class);
  }

  /**
   * Fails with IllegalStateException on a second call. The target reference is dropped before any
   * field is cleared.
   */
  @Override
  public final void unbind() {
    EmptyStateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyStateImage = null;
    target.emptyStatePrimaryTextView = null;
    target.emptyStateSecondaryTextView = null;
    target.solidColorView = null;
    target.contentArea = null;
    target.otherArea = null;
    target.emptyStateButton = null;
    target.spinner = null;
  }
}
