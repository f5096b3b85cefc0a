/*
 * Fills the logo holder's ImageView field from the item view, and clears it on unbind.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveVersionLogoAdapter$VH_ViewBinding implements Unbinder {
  public AutomotiveVersionLogoAdapter$VH target;

  public AutomotiveVersionLogoAdapter$VH_ViewBinding(AutomotiveVersionLogoAdapter$VH target,
      View source) {
    this.target = target;

    // Uses the typed lookup, which takes ImageView.class directly instead of a separate cast step.
    target.logoImg = ViewFinder.findRequiredViewAsType(source, R.id.logotype, "field 'logoImg'", ImageView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveVersionLogoAdapter$VH target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImg = null;
  }
}
