/*
 * Binds the three views of a SectionSeparatorAdapterDelegate$VH from the source view and releases
 * them in unbind(), at most once per binding. The unqualified ids resolve through this file's
 * imported R class, and extra_padding is written fully qualified.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class SectionSeparatorAdapterDelegate$VH_ViewBinding implements Unbinder {
  public SectionSeparatorAdapterDelegate$VH target;

  public SectionSeparatorAdapterDelegate$VH_ViewBinding(SectionSeparatorAdapterDelegate$VH target, View source) {
    this.target = target;

    target.text = ViewFinder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // extraPadding is a plain View, so it is stored straight from findRequiredView with no cast.
    target.extraPadding = ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.extra_padding, "field 'extraPadding'");
    target.icon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
  }

  /**
   * A repeat call throws IllegalStateException, because target is already null.
   */
  @Override
  public final void unbind() {
    SectionSeparatorAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.extraPadding = null;
    target.icon = null;
  }
}
