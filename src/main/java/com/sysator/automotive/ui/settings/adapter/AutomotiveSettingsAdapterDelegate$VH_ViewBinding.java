/*
 * Fills the plain row holder's four view fields from its item view, and unbind clears them again
 * so the holder drops those references.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveSettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveSettingsAdapterDelegate$VH target;

  /**
   * Each lookup passes ViewFinder the view id and a text naming the field. The title and subtitle
   * results are cast to TextView, while root and disabledView stay plain View.
   */
  public AutomotiveSettingsAdapterDelegate$VH_ViewBinding(AutomotiveSettingsAdapterDelegate$VH target,
      View source) {
    this.target = target;

    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.disabledView = ViewFinder.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    AutomotiveSettingsAdapterDelegate$VH target = this.target;
    // target is cleared before the fields are nulled. A second unbind therefore finds null and
    // throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.subtitle = null;
    target.disabledView = null;
  }
}
