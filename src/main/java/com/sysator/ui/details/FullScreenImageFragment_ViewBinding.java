/*
 * Connects a FullScreenImageFragment to its inflated layout. The constructor looks up five views
 * by id in source, casts each into the matching field of the target, and makes clicks on the close
 * view run ActionRunner(target, 12). unbind reverses this by clearing the target reference, every
 * bound field and the close listener, so it can succeed only once per binding.
 */
package com.sysator.ui.details;

import com.sysator.ui.common.views.NViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class FullScreenImageFragment_ViewBinding implements Unbinder {
  public FullScreenImageFragment target;

  /**
   * Held so unbind can remove the click listener set on it.
   */
  public View closeView;

  public FullScreenImageFragment_ViewBinding(FullScreenImageFragment target, View source) {
    this.target = target;
    // Each lookup passes the view id and a description string naming the field or method it
    // serves.
    target.fullScreenLayout = (ViewGroup)ViewFinder.findRequiredViewAsType(source, R.id.full_screen_layout,
            "field 'fullScreenLayout'", ViewGroup.class);
    target.smallIcon = (ImageView)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.source_icon_small, "field 'smallIcon'"), R.id.source_icon_small, "field 'smallIcon'", ImageView.class);

    target.largeIcon = (ImageView)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.source_icon_large, "field 'largeIcon'"), R.id.source_icon_large, "field 'largeIcon'", ImageView.class);

    target.viewPager = (NViewPager)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", NViewPager.class);

    target.screenNumber = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.screen_number, "field 'screenNumber'"), R.id.screen_number, "field 'screenNumber'", TextView.class);

    View view = ViewFinder.findRequiredView(source, R.id.fullscreen_close, "method 'requestDismiss'");
    this.closeView = view;
    view.setOnClickListener(new ActionRunner(target, 12));
  }

  @Override
  public void unbind() {
    // The target is nulled first, so a second call finds null and throws rather than clearing
    // again.
    FullScreenImageFragment fullScreenImageFragment = this.target;
    if (fullScreenImageFragment != null) {
      this.target = null;
      fullScreenImageFragment.fullScreenLayout = null;
      fullScreenImageFragment.smallIcon = null;
      fullScreenImageFragment.largeIcon = null;
      fullScreenImageFragment.viewPager = null;
      fullScreenImageFragment.screenNumber = null;
      this.closeView.setOnClickListener(null);
      this.closeView = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
