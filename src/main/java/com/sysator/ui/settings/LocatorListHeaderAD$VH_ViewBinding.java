/*
 * Fills the header holder's three view fields from its item view, and clears them again on unbind,
 * which may run only once.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class LocatorListHeaderAD$VH_ViewBinding implements Unbinder {
  public LocatorListHeaderAD$VH target;

  public LocatorListHeaderAD$VH_ViewBinding(LocatorListHeaderAD$VH target, View source) {
    this.target = target;

    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    // Uses the com.mopub.mobileads title id, matching the holder's annotation. The header layout
    // must contain a view with that id.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    LocatorListHeaderAD$VH target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.root = null;
    target.title = null;
    target.subtitle = null;
  }
}
