/*
 * Sets the three view fields of a category row holder from a row view and clears them again in
 * unbind. The holder is kept in target between the two calls.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotivePoiCategoryAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotivePoiCategoryAdapterDelegate$VH target;

  public AutomotivePoiCategoryAdapterDelegate$VH_ViewBinding(AutomotivePoiCategoryAdapterDelegate$VH holder, View source) {
    this.target = holder;
    holder.image = ViewFinder.findRequiredViewAsType(source, R.id.category_image, "field 'image'", ImageView.class);
    holder.text = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.category_text, "field 'text'"), R.id.category_text, "field 'text'", TextView.class);
    // item is looked up as a plain View, so it needs no cast step or expected class.
    holder.item = ViewFinder.findRequiredView(source, R.id.category_item, "field 'item'");
  }

  @Override
  public final void unbind() {
    AutomotivePoiCategoryAdapterDelegate$VH holder = this.target;
    // A repeated unbind throws IllegalStateException, because the first call leaves target null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    holder.image = null;
    holder.text = null;
    holder.item = null;
  }
}
