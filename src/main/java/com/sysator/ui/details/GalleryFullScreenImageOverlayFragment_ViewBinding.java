/*
 * Extends the gallery binding for the overlay fragment and installs ActionRunner(target, 15) on
 * the same close view. A View keeps a single OnClickListener, so this replaces the one the base
 * constructor set.
 */
package com.sysator.ui.details;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class GalleryFullScreenImageOverlayFragment_ViewBinding extends GalleryFullScreenImageFragment_ViewBinding {
  public GalleryFullScreenImageOverlayFragment overlayTarget;

  public View overlayCloseView;

  public GalleryFullScreenImageOverlayFragment_ViewBinding(GalleryFullScreenImageOverlayFragment target, View source) {
    super(target, source);
    this.overlayTarget = target;
    View view = ViewFinder.findRequiredView(source, R.id.fullscreen_close, "method 'requestDismiss'");
    this.overlayCloseView = view;
    view.setOnClickListener(new ActionRunner(target, 15));
  }

  @Override
  public final void unbind() {
    // Overlay state is cleared first, and then the base unbind clears the fields and the close
    // listener. A second call throws here.
    if (this.overlayTarget != null) {
      this.overlayTarget = null;
      this.overlayCloseView.setOnClickListener(null);
      this.overlayCloseView = null;
      super.unbind();
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
