/*
 * Assigns the header holder's root, title and extra padding views from the row view, failing fast
 * if any is missing, and clears them on unbind. Only the title is cast, to TextView. A repeated
 * unbind throws.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class SettingsHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  public SettingsHeaderAdapterDelegate$VH target;

  public SettingsHeaderAdapterDelegate$VH_ViewBinding(SettingsHeaderAdapterDelegate$VH target, View source) {
    this.target = target;

    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    // The title uses a title_text id from a fully qualified R class rather than the imported one,
    // so that id must resolve in the header layout.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.extraPadding = ViewFinder.findRequiredView(source, R.id.extra_padding, "field 'extraPadding'");
  }

  @Override
  public final void unbind() {
    SettingsHeaderAdapterDelegate$VH target = this.target;
    // target doubles as the flag that the binding is live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.extraPadding = null;
  }
}
