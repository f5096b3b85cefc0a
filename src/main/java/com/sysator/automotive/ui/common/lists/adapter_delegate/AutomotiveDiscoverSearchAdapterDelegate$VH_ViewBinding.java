/*
 * Binds all sixteen view fields of an AutomotiveDiscoverSearchAdapterDelegate$VH from one search
 * result row when constructed, and nulls them again in unbind. Each field takes its view from the
 * app R id given in the matching annotation, and target keeps the holder between the two calls.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.CustomYelpRatingView;

import ndrive.ViewFinder;

public class AutomotiveDiscoverSearchAdapterDelegate$VH_ViewBinding
  implements Unbinder
{
  public AutomotiveDiscoverSearchAdapterDelegate$VH target;

  public AutomotiveDiscoverSearchAdapterDelegate$VH_ViewBinding(AutomotiveDiscoverSearchAdapterDelegate$VH target, View view)
  {
    this.target = target;
    // The root uses the combined find-and-cast call; every field after it uses findRequiredView
    // and then castView, passing the same id and label to both.
    target.root = ((ViewGroup)ViewFinder.findRequiredViewAsType(view, R.id.discover_search_item, "field 'root'", ViewGroup.class));
    target.image = ((ImageView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.result_image, "field 'image'"), R.id.result_image, "field 'image'", ImageView.class));
    // The overlay is bound as a plain View and so skips the cast.
    target.image_overlay = ViewFinder.findRequiredView(view, R.id.result_image_overlay, "field 'image_overlay'");
    target.defaultRatingContainer = ((ViewGroup)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.default_rating, "field 'defaultRatingContainer'"), R.id.default_rating, "field 'defaultRatingContainer'", ViewGroup.class));
    // The ratings come in two groups: a container, a text view and an icon for the form with text,
    // then a container and an icon for the form without text.
    target.ratingWithTextContainer = ((ViewGroup)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rating_with_text, "field 'ratingWithTextContainer'"), R.id.rating_with_text, "field 'ratingWithTextContainer'", ViewGroup.class));
    target.rating = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rating_text, "field 'rating'"), R.id.rating_text, "field 'rating'", TextView.class));
    target.ratingIconWithText = ((ImageView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rating_icon_with_text, "field 'ratingIconWithText'"), R.id.rating_icon_with_text, "field 'ratingIconWithText'", ImageView.class));
    target.ratingWithoutTextContainer = ((ViewGroup)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rating_without_text, "field 'ratingWithoutTextContainer'"), R.id.rating_without_text, "field 'ratingWithoutTextContainer'", ViewGroup.class));
    target.ratingIconWithoutText = ((ImageView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rating_icon_without_text, "field 'ratingIconWithoutText'"), R.id.rating_icon_without_text, "field 'ratingIconWithoutText'", ImageView.class));
    // Distance, name, address and category are text views bound in that order from the result_
    // ids.
    target.distance = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.result_distance, "field 'distance'"), R.id.result_distance, "field 'distance'", TextView.class));
    target.name = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.result_name, "field 'name'"), R.id.result_name, "field 'name'", TextView.class));
    target.address = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.result_address, "field 'address'"), R.id.result_address, "field 'address'", TextView.class));
    target.category = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.result_category, "field 'category'"), R.id.result_category, "field 'category'", TextView.class));
    // The star rating pair and the CustomYelpRatingView are further rating views, each bound from
    // its own id.
    target.starRatingContainer = ((ViewGroup)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.card_star_rating, "field 'starRatingContainer'"), R.id.card_star_rating, "field 'starRatingContainer'", ViewGroup.class));
    target.starRatingText = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.card_star_rating_text, "field 'starRatingText'"), R.id.card_star_rating_text, "field 'starRatingText'", TextView.class));
    // The Yelp rating field is cast to its custom view class, so the view at
    // R.id.custom_rating_view must be a CustomYelpRatingView.
    target.customYelpRatingView = ((CustomYelpRatingView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.custom_rating_view, "field 'customYelpRatingView'"), R.id.custom_rating_view, "field 'customYelpRatingView'", CustomYelpRatingView.class));
  }

  @Override
  public final void unbind()
  {
    AutomotiveDiscoverSearchAdapterDelegate$VH target = this.target;
    // A repeat call throws, because the first unbind leaves target null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped first, and then the sixteen fields are nulled in binding order, releasing
    // the row's views from the holder.
    this.target = null;
    target.root = null;
    target.image = null;
    target.image_overlay = null;
    target.defaultRatingContainer = null;
    target.ratingWithTextContainer = null;
    target.rating = null;
    target.ratingIconWithText = null;
    target.ratingWithoutTextContainer = null;
    target.ratingIconWithoutText = null;
    target.distance = null;
    target.name = null;
    target.address = null;
    target.category = null;
    target.starRatingContainer = null;
    target.starRatingText = null;
    target.customYelpRatingView = null;
  }
}
