/*
 * Binds the icon ImageView of an AutomotiveToolbarIcon and clears that field again on unbind.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class AutomotiveToolbarIcon_ViewBinding implements Unbinder {
  public AutomotiveToolbarIcon target;

  public AutomotiveToolbarIcon_ViewBinding(AutomotiveToolbarIcon target, View source) {
    this.target = target;

    // Looks up the view by id in source and casts it to ImageView in one call.
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveToolbarIcon target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.icon = null;
  }
}
