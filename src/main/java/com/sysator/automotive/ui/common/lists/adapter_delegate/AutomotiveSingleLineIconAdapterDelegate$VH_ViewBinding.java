/*
 * Fills the three views of a single-line icon row holder from a row view and clears them in
 * unbind. The holder is kept in target between the two calls.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveSingleLineIconAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveSingleLineIconAdapterDelegate$VH target;

  public AutomotiveSingleLineIconAdapterDelegate$VH_ViewBinding(AutomotiveSingleLineIconAdapterDelegate$VH holder, View source) {
    this.target = holder;
    // dialogRoot must be a ViewGroup, because the multi-type delegate attaches the row's click
    // listener to it.
    holder.dialogRoot = ViewFinder.findRequiredViewAsType(source, R.id.root, "field 'dialogRoot'", ViewGroup.class);
    holder.icon = ViewFinder.castView(ViewFinder.findRequiredView(source, com.batch.android.R.id.icon, "field 'icon'"), com.batch.android.R.id.icon, "field 'icon'", ImageView.class);
    holder.text = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'text'"), com.mopub.mobileads.R.id.title_text, "field 'text'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveSingleLineIconAdapterDelegate$VH holder = this.target;
    // Unbinding a second time throws IllegalStateException, because the first call set target to
    // null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    holder.dialogRoot = null;
    holder.icon = null;
    holder.text = null;
  }
}
