/*
 * Adds one more listener on the close view for the overlay fragment, on top of the full-screen
 * binding. The parent constructor runs first and binds everything else. unbind clears this class's
 * own part before delegating to the parent.
 */
package com.sysator.automotive.ui.details;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class AutomotiveFullScreenImageOverlayFragment_ViewBinding extends AutomotiveFullScreenImageFragment_ViewBinding {
  /**
   * Kept separate from the parent's target, which the parent's unbind nulls, and used to guard
   * this class's own unbind.
   */
  public AutomotiveFullScreenImageOverlayFragment overlayTarget;

  public View overlayCloseView;

  public AutomotiveFullScreenImageOverlayFragment_ViewBinding(final AutomotiveFullScreenImageOverlayFragment target, View source) {
    super(target, source);

    this.overlayTarget = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.fullscreen_close, "method 'requestDismiss'");
    overlayCloseView = view;
    // setOnClickListener replaces the FullScreenClickListener that the parent constructor set on
    // this same view, so clicks reach the ActionRunner with index 3.
    view.setOnClickListener(new ActionRunner(target, 3));
  }

  @Override
  public void unbind() {
    // A second call throws here, before the parent's own check is reached.
    if (overlayTarget == null) throw new IllegalStateException("Bindings already cleared.");
    overlayTarget = null;

    overlayCloseView.setOnClickListener(null);
    overlayCloseView = null;

    // The parent's unbind runs last, clears the close view's listener again through its own
    // reference, and nulls the fragment's fields.
    super.unbind();
  }
}
