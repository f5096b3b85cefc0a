/*
 * Holds every view of one discover search result: the image and its overlay, the name, address,
 * category and distance texts, and several rating views, namely a with-text group, an icon-only
 * group, a default container, a star rating with its text, and a CustomYelpRatingView. The
 * matching _ViewBinding fills each field from the id in its @BindView annotation.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.common.views.CustomYelpRatingView;

import ndrive.BaseViewHolder;

class AutomotiveDiscoverSearchAdapterDelegate$VH
  extends BaseViewHolder
{
  @BindView(R.id.result_address)
  TextView address;
  @BindView(R.id.result_category)
  TextView category;
  @BindView(R.id.custom_rating_view)
  CustomYelpRatingView customYelpRatingView;
  @BindView(R.id.default_rating)
  ViewGroup defaultRatingContainer;
  @BindView(R.id.result_distance)
  TextView distance;
  @BindView(R.id.result_image)
  ImageView image;
  @BindView(R.id.result_image_overlay)
  View image_overlay;
  @BindView(R.id.result_name)
  TextView name;
  @BindView(R.id.rating_text)
  TextView rating;
  @BindView(R.id.rating_icon_with_text)
  ImageView ratingIconWithText;
  @BindView(R.id.rating_icon_without_text)
  ImageView ratingIconWithoutText;
  @BindView(R.id.rating_with_text)
  ViewGroup ratingWithTextContainer;
  @BindView(R.id.rating_without_text)
  ViewGroup ratingWithoutTextContainer;
  /**
   * Root is the whole search item, bound from R.id.discover_search_item.
   */
  @BindView(R.id.discover_search_item)
  ViewGroup root;
  @BindView(R.id.card_star_rating)
  ViewGroup starRatingContainer;
  @BindView(R.id.card_star_rating_text)
  TextView starRatingText;

  public AutomotiveDiscoverSearchAdapterDelegate$VH(View view)
  {
    super(view);
  }
}
