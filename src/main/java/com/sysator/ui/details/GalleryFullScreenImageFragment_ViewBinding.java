/*
 * Binds a GalleryFullScreenImageFragment to its layout: three views are looked up by id in source
 * and cast into the target's fields, and clicks on the close view run ActionRunner(target, 14).
 * unbind clears the target, the fields and the close listener, and throws if called a second time.
 */
package com.sysator.ui.details;

import com.sysator.ui.common.views.NViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class GalleryFullScreenImageFragment_ViewBinding implements Unbinder {
  public GalleryFullScreenImageFragment target;

  /**
   * Held so unbind can detach the listener it set on the close view.
   */
  public View closeView;

  public GalleryFullScreenImageFragment_ViewBinding(GalleryFullScreenImageFragment target, View source) {
    this.target = target;
    target.fullScreenLayout = (ViewGroup)ViewFinder.findRequiredViewAsType(source, R.id.full_screen_layout,
            "field 'fullScreenLayout'", ViewGroup.class);
    target.viewPager = (NViewPager)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", NViewPager.class);

    target.screenNumber = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.screen_number, "field 'screenNumber'"), R.id.screen_number, "field 'screenNumber'", TextView.class);

    View view = ViewFinder.findRequiredView(source, R.id.fullscreen_close, "method 'requestDismiss'");
    this.closeView = view;
    view.setOnClickListener(new ActionRunner(target, 14));
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields is what makes a repeat call throw.
    GalleryFullScreenImageFragment galleryFullScreenImageFragment = this.target;
    if (galleryFullScreenImageFragment != null) {
      this.target = null;
      galleryFullScreenImageFragment.fullScreenLayout = null;
      galleryFullScreenImageFragment.viewPager = null;
      galleryFullScreenImageFragment.screenNumber = null;
      this.closeView.setOnClickListener(null);
      this.closeView = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
