/*
 * Wires the bound fields of a DiscoverResultItem to the children of the view source, and clears
 * them again on unbind. The constructor looks up each child by id. unbind nulls every field and
 * detaches the target, so a binding can be unbound only once.
 */
package com.sysator.ui.common.lists.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.CustomYelpRatingView;
import com.sysator.common.views.ResizableTextView;

import ndrive.ViewFinder;

public class DiscoverResultItem_ViewBinding implements Unbinder {
  public DiscoverResultItem target;

  public DiscoverResultItem_ViewBinding(DiscoverResultItem target, View source) {
    this.target = target;

    // icon is looked up as optional and may stay null when the layout lacks source_icon. Every
    // other field is required and cast to its declared type, with the quoted field name used in
    // the error report.
    target.icon = ViewFinder.findOptionalViewAsType(source, R.id.source_icon, "field 'icon'", ImageView.class);
    target.name = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_name, "field 'name'"), R.id.result_name, "field 'name'", TextView.class);
    target.rating = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_foursquare_rating, "field 'rating'"), R.id.result_foursquare_rating, "field 'rating'", TextView.class);
    target.yelpRatingText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_yelp_rating_tv, "field 'yelpRatingText'"), R.id.result_yelp_rating_tv, "field 'yelpRatingText'", ResizableTextView.class);
    target.yelpRatingStars = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_yelp_rating_view, "field 'yelpRatingStars'"), R.id.result_yelp_rating_view, "field 'yelpRatingStars'", CustomYelpRatingView.class);
    target.distance = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_distance, "field 'distance'"), R.id.result_distance, "field 'distance'", TextView.class);
    target.image = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_image, "field 'image'"), R.id.result_image, "field 'image'", ImageView.class);
    target.category = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.result_category, "field 'category'"), R.id.result_category, "field 'category'", TextView.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException. target is cleared
   * before the fields, so a repeat call fails even if clearing is interrupted.
   */
  @Override
  public final void unbind() {
    DiscoverResultItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.rating = null;
    target.yelpRatingText = null;
    target.yelpRatingStars = null;
    target.distance = null;
    target.image = null;
    target.category = null;
  }
}
