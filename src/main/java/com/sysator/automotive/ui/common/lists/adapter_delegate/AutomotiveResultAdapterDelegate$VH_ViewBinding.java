/*
 * Fills the five view fields of a result row holder from a row view, and sets them back to null in
 * unbind. The holder is kept in target, and target is cleared when unbinding.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveResultAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveResultAdapterDelegate$VH target;

  public AutomotiveResultAdapterDelegate$VH_ViewBinding(AutomotiveResultAdapterDelegate$VH holder, View source) {
    this.target = holder;
    // root is taken as a plain View with no cast. The other four fields are looked up and then
    // cast, with the same id and field text passed to both calls.
    holder.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    holder.icon = ViewFinder.castView(ViewFinder.findRequiredView(source, com.batch.android.R.id.icon, "field 'icon'"), com.batch.android.R.id.icon, "field 'icon'", ImageView.class);
    holder.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    holder.subtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    holder.rightText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveResultAdapterDelegate$VH holder = this.target;
    // A second unbind throws IllegalStateException, because the first one set target to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    holder.root = null;
    holder.icon = null;
    holder.title = null;
    holder.subtitle = null;
    holder.rightText = null;
  }
}
