/*
 * Fills the two view fields of TabIconWithBadge from a source view and clears them on unbind; both
 * views are looked up as required.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.TintableImageView;

import ndrive.ViewFinder;

public class TabIconWithBadge_ViewBinding implements Unbinder {
  public TabIconWithBadge target;

  public TabIconWithBadge_ViewBinding(TabIconWithBadge target, View source) {
    this.target = target;

    target.baseIcon = ViewFinder.findRequiredViewAsType(source, R.id.base_icon, "field 'baseIcon'", TintableImageView.class);
    // Same lookup as the line above, done as a plain find followed by a typed cast.
    target.warningIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.warning_icon, "field 'warningIcon'"), R.id.warning_icon, "field 'warningIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    TabIconWithBadge target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseIcon = null;
    target.warningIcon = null;
  }
}
