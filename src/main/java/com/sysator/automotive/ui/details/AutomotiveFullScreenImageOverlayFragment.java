/*
 * Extends the full-screen image fragment so the pager fades in when first shown and fades out
 * before the fragment is dismissed. requestDismiss only starts the fade. The actual dismissal runs
 * later through completeDismiss, which reaches the parent's requestDismiss by way of
 * dismissDirectly.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import ndrive.Dismissible;
import ndrive.OverlayDismissListener;
import ndrive.SharedHelpers;

public class AutomotiveFullScreenImageOverlayFragment extends AutomotiveFullScreenImageFragment implements Dismissible {
  // Lets the dismiss callback reach the parent's requestDismiss.
  public static void completeDismiss(AutomotiveFullScreenImageOverlayFragment fragment) {
    fragment.dismissDirectly();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = super.onCreateView(inflater, container, savedInstanceState);
    // Fades in only on first creation and not after a state restore.
    if (savedInstanceState == null) {
      SharedHelpers.fadeIn(root, viewPager);
    }
    return root;
  }

  @Override
  @OnClick
  public void requestDismiss() {
    // Dismissal is deferred: an OverlayDismissListener built from this fragment with index 0 is
    // handed to fadeOut.
    SharedHelpers.fadeOut(fullScreenLayout, viewPager, new OverlayDismissListener(this, 0));
  }

  /**
   * Needed because requestDismiss is overridden here, and calling super from this helper skips the
   * fade.
   */
  private void dismissDirectly() {
    super.requestDismiss();
  }
}
