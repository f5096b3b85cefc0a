/*
 * Binds the header holder's single text view by id from the source view, failing at bind time if
 * it is missing or not a TextView, and clears it again on unbind.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class WdwSettingsHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  public WdwSettingsHeaderAdapterDelegate$VH target;

  public WdwSettingsHeaderAdapterDelegate$VH_ViewBinding(WdwSettingsHeaderAdapterDelegate$VH target,
      View source) {
    this.target = target;

    target.txtAvailableCountries = (TextView) ViewFinder.findRequiredViewAsType(source, R.id.txtAvailableCountries, "field 'txtAvailableCountries'", TextView.class);
  }

  @Override
  public final void unbind() {
    WdwSettingsHeaderAdapterDelegate$VH target = this.target;
    // A repeated unbind throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAvailableCountries = null;
  }
}
