/*
 * Fills the four fields of a ReviewsHeaderAdapterDelegate$VH from the source view by id and clears
 * them in unbind(), which may run only once. The unqualified R.id.icon resolves through this
 * file's imported R class; the other three ids are written fully qualified.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class ReviewsHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  public ReviewsHeaderAdapterDelegate$VH target;

  public ReviewsHeaderAdapterDelegate$VH_ViewBinding(ReviewsHeaderAdapterDelegate$VH target, View source) {
    this.target = target;

    // icon is the only field looked up with findRequiredViewAsType; the others go through
    // findRequiredView and then castView.
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.other = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'"), com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'", TextView.class);
    target.header = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'"), com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call, because target is cleared first.
   */
  @Override
  public final void unbind() {
    ReviewsHeaderAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.other = null;
    target.header = null;
  }
}
