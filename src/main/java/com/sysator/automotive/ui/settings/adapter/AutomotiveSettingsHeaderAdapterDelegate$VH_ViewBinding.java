/*
 * Fills the header holder's root, title and extraPadding fields from the item view, and clears
 * them on unbind.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveSettingsHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveSettingsHeaderAdapterDelegate$VH target;

  public AutomotiveSettingsHeaderAdapterDelegate$VH_ViewBinding(
      AutomotiveSettingsHeaderAdapterDelegate$VH target, View source) {
    this.target = target;

    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    // Only title is cast to TextView; root and extraPadding are looked up as plain View.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.extraPadding = ViewFinder.findRequiredView(source, R.id.extra_padding, "field 'extraPadding'");
  }

  @Override
  public final void unbind() {
    AutomotiveSettingsHeaderAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a repeated unbind hits the null check and throws
    // IllegalStateException instead of clearing the fields twice.
    this.target = null;

    target.root = null;
    target.title = null;
    target.extraPadding = null;
  }
}
