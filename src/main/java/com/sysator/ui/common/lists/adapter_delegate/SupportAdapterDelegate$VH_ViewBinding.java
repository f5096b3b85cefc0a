/*
 * Wires a SupportAdapterDelegate$VH to three views found by id in the source view and lets
 * unbind() release them once. root uses the imported R class, while the icon and title ids are
 * fully qualified from two other R classes.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class SupportAdapterDelegate$VH_ViewBinding implements Unbinder {
  public SupportAdapterDelegate$VH target;

  public SupportAdapterDelegate$VH_ViewBinding(SupportAdapterDelegate$VH target, View source) {
    this.target = target;

    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    target.icon = ViewFinder.castView(ViewFinder.findRequiredView(source, com.batch.android.R.id.icon, "field 'icon'"), com.batch.android.R.id.icon, "field 'icon'", ImageView.class);
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
  }

  /**
   * Reads and nulls target before touching the fields, so a second call throws
   * IllegalStateException.
   */
  @Override
  public final void unbind() {
    SupportAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.icon = null;
    target.title = null;
  }
}
