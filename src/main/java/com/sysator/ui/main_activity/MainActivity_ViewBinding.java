/*
 * ButterKnife unbinder for MainActivity: the constructor finds the drawer layout, GL surface and
 * debug overlay text in source and stores them in the activity's fields; unbind clears those
 * fields and the stored activity.
 */
package com.sysator.ui.main_activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.gl.Cor3GLSurfaceView;

import ndrive.ViewFinder;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity activity;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.activity = target;
    target.activityLayout = (ViewGroup) ViewFinder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'activityLayout'", ViewGroup.class);
    target.glView = (Cor3GLSurfaceView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.glView, "field 'glView'"), R.id.glView, "field 'glView'", Cor3GLSurfaceView.class);
    target.debugOverlayText = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.debug_overlay_text, "field 'debugOverlayText'"), R.id.debug_overlay_text, "field 'debugOverlayText'", TextView.class);
  }

  @Override
  public final void unbind() {
    MainActivity target = activity;
    // activity is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.activityLayout = null;
    target.glView = null;
    target.debugOverlayText = null;
  }
}
