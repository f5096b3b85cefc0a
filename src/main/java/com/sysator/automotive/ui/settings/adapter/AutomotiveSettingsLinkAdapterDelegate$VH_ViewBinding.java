/*
 * Fills the link row holder's root, title and disabledView fields from the item view, and clears
 * them on unbind.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveSettingsLinkAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveSettingsLinkAdapterDelegate$VH target;

  public AutomotiveSettingsLinkAdapterDelegate$VH_ViewBinding(
      AutomotiveSettingsLinkAdapterDelegate$VH target, View source) {
    this.target = target;

    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    // title is cast to TextView; root and disabledView are kept as plain View.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.disabledView = ViewFinder.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    AutomotiveSettingsLinkAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind finds null and throws
    // IllegalStateException.
    this.target = null;

    target.root = null;
    target.title = null;
    target.disabledView = null;
  }
}
