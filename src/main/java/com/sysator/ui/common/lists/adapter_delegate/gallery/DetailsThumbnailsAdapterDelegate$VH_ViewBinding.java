/*
 * Binds the five view fields of DetailsThumbnailsAdapterDelegate$VH to views found by id in a row,
 * and clears them again on unbind. The constructor fills all five fields at once. unbind may run
 * only once per binding, because it drops the target before it nulls the fields.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class DetailsThumbnailsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public DetailsThumbnailsAdapterDelegate$VH target;

  public DetailsThumbnailsAdapterDelegate$VH_ViewBinding(DetailsThumbnailsAdapterDelegate$VH target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the field's declared type; the
    // quoted text names the field being bound.
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.other = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'"), com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'", TextView.class);
    target.content = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.content_container, "field 'content'"), com.kartatech.karta.gps.fr.R.id.content_container, "field 'content'", RecyclerView.class);
    target.header = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'"), com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    DetailsThumbnailsAdapterDelegate$VH target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.other = null;
    target.content = null;
    target.header = null;
  }
}
