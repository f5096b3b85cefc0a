/*
 * Binds GalleryAdapterDelegate$VH.recyclerView by id from the row and clears it on unbind. A
 * second unbind throws IllegalStateException, because the target is dropped before the field is
 * nulled.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class GalleryAdapterDelegate$VH_ViewBinding implements Unbinder {
  public GalleryAdapterDelegate$VH target;

  public GalleryAdapterDelegate$VH_ViewBinding(GalleryAdapterDelegate$VH target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.gallery_thumbnails_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    GalleryAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
