/*
 * Sets and clears the four views of a reviews header holder. Here the plain R import refers to
 * another package's table, so only icon uses it, and title, other and header write their packages
 * in full.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class AutomotiveReviewsHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveReviewsHeaderAdapterDelegate$VH target;

  public AutomotiveReviewsHeaderAdapterDelegate$VH_ViewBinding(AutomotiveReviewsHeaderAdapterDelegate$VH holder, View source) {
    this.target = holder;
    // icon is found with the one-step typed lookup, and the other three fields are looked up and
    // then cast.
    holder.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    holder.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    holder.other = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'"), com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'", TextView.class);
    holder.header = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'"), com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    AutomotiveReviewsHeaderAdapterDelegate$VH holder = this.target;
    // A repeated unbind throws IllegalStateException, because the first call leaves target null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    holder.icon = null;
    holder.title = null;
    holder.other = null;
    holder.header = null;
  }
}
