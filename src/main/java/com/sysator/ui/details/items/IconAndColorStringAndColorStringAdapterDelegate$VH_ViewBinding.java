/*
 * Binds and releases the views of IconAndColorStringAndColorStringAdapterDelegate$VH. The
 * constructor looks up the icon, title and second title by id in the given row view and stores
 * them on the holder. unbind nulls those fields and drops the holder, so a binding can be released
 * only once.
 */
package com.sysator.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class IconAndColorStringAndColorStringAdapterDelegate$VH_ViewBinding implements Unbinder {
  public IconAndColorStringAndColorStringAdapterDelegate$VH target;

  public IconAndColorStringAndColorStringAdapterDelegate$VH_ViewBinding(IconAndColorStringAndColorStringAdapterDelegate$VH target,
      View source) {
    this.target = target;

    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.secondTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.second_title_text, "field 'secondTitle'"), com.kartatech.karta.gps.fr.R.id.second_title_text, "field 'secondTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    IconAndColorStringAndColorStringAdapterDelegate$VH target = this.target;
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.secondTitle = null;
  }
}
