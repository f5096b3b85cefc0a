/*
 * Binds the two views of a RatingAdapterDelegate$VH by id from the source view and releases them
 * once in unbind().
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.CustomYelpRatingView;

import ndrive.ViewFinder;

public class RatingAdapterDelegate$VH_ViewBinding implements Unbinder {
  public RatingAdapterDelegate$VH target;

  public RatingAdapterDelegate$VH_ViewBinding(RatingAdapterDelegate$VH target, View source) {
    this.target = target;

    // The lookup is given CustomYelpRatingView.class, the field's own declared type, rather than a
    // platform widget class.
    target.customYelpRatingView = ViewFinder.findRequiredViewAsType(source, R.id.custom_rating_view, "field 'customYelpRatingView'", CustomYelpRatingView.class);
    target.text = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rating_text, "field 'text'"), R.id.rating_text, "field 'text'", TextView.class);
  }

  /**
   * Throws IllegalStateException if called again after target has been cleared.
   */
  @Override
  public final void unbind() {
    RatingAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customYelpRatingView = null;
    target.text = null;
  }
}
