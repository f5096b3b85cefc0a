/*
 * Sets the five view fields of a thumbnails row holder from a row view, and clears the same five
 * in unbind. The holder is kept in target between the two calls. The plain R import refers to
 * another package's table, so only icon uses it, and the other ids write their packages in full.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class AutomotiveThumbnailsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveThumbnailsAdapterDelegate$VH target;

  public AutomotiveThumbnailsAdapterDelegate$VH_ViewBinding(AutomotiveThumbnailsAdapterDelegate$VH holder, View source) {
    this.target = holder;
    holder.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    holder.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    holder.other = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'"), com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'", TextView.class);
    // content is cast to RecyclerView, matching the field's type.
    holder.content = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.content_container, "field 'content'"), com.kartatech.karta.gps.fr.R.id.content_container, "field 'content'", RecyclerView.class);
    holder.header = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'"), com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    AutomotiveThumbnailsAdapterDelegate$VH holder = this.target;
    // A repeated unbind throws IllegalStateException. contentAdapter is not cleared here and keeps
    // its reference after unbinding.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    holder.icon = null;
    holder.title = null;
    holder.other = null;
    holder.content = null;
    holder.header = null;
  }
}
