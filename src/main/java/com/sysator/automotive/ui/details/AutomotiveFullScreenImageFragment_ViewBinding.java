/*
 * Binds the full-screen image fragment's views and click handlers from its layout, and releases
 * them again in unbind. Four fields are looked up and cast. The previous and next views are stored
 * on the fragment and given click listeners, and the close view only gets a listener. Each
 * clickable view is also kept here, so unbind can remove its listener after the fragment's fields
 * are cleared.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NViewPager;

import ndrive.FullScreenClickListener;
import ndrive.ViewFinder;

public class AutomotiveFullScreenImageFragment_ViewBinding implements Unbinder {
  public AutomotiveFullScreenImageFragment target;

  /**
   * References to the three clickable views, held only so unbind can detach their listeners.
   */
  public View previousView;

  public View nextView;

  public View fullscreenCloseView;

  public AutomotiveFullScreenImageFragment_ViewBinding(final AutomotiveFullScreenImageFragment target, View source) {
    this.target = target;

    View view;
    target.fullScreenLayout = ViewFinder.findRequiredViewAsType(source, R.id.full_screen_layout, "field 'fullScreenLayout'", ViewGroup.class);
    target.icon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.source_icon, "field 'icon'"), R.id.source_icon, "field 'icon'", ImageView.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", NViewPager.class);
    target.screenNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.screen_number, "field 'screenNumber'"), R.id.screen_number, "field 'screenNumber'", TextView.class);
    // previous and next are plain View fields, so they are stored without a cast.
    view = ViewFinder.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousClick'");
    target.previous = view;
    previousView = view;
    // Indices 0, 1 and 2 give each of the three clickable views its own FullScreenClickListener on
    // the same fragment.
    view.setOnClickListener(new FullScreenClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.next, "field 'next' and method 'onNextClick'");
    target.next = view;
    nextView = view;
    view.setOnClickListener(new FullScreenClickListener(target, 1));
    // The close view has no field on the fragment and is held only by this binding.
    view = ViewFinder.findRequiredView(source, R.id.fullscreen_close, "method 'requestDismiss'");
    fullscreenCloseView = view;
    view.setOnClickListener(new FullScreenClickListener(target, 2));
  }

  @Override
  public void unbind() {
    AutomotiveFullScreenImageFragment target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullScreenLayout = null;
    target.icon = null;
    target.viewPager = null;
    target.screenNumber = null;
    target.previous = null;
    target.next = null;

    // Listeners come off after the fields are nulled, using this binding's own references.
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    fullscreenCloseView.setOnClickListener(null);
    fullscreenCloseView = null;
  }
}
