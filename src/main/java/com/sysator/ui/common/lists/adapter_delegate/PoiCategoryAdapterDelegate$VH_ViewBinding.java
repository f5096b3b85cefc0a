/*
 * Fills the three fields of a PoiCategoryAdapterDelegate$VH from the source view by id and clears
 * them in unbind(), which may run only once per binding.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class PoiCategoryAdapterDelegate$VH_ViewBinding implements Unbinder {
  public PoiCategoryAdapterDelegate$VH target;

  public PoiCategoryAdapterDelegate$VH_ViewBinding(PoiCategoryAdapterDelegate$VH target, View source) {
    this.target = target;

    target.image = ViewFinder.findRequiredViewAsType(source, R.id.category_image, "field 'image'", ImageView.class);
    target.text = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.category_text, "field 'text'"), R.id.category_text, "field 'text'", TextView.class);
    // item is kept as a plain View, so this lookup passes no class and its result goes through no
    // castView step.
    target.item = ViewFinder.findRequiredView(source, R.id.category_item, "field 'item'");
  }

  /**
   * A second call throws IllegalStateException, because the first call already set target to null.
   */
  @Override
  public final void unbind() {
    PoiCategoryAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
    target.item = null;
  }
}
