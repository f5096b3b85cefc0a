package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.common.views.CustomYelpRatingView;

import ndrive.BaseViewHolder;

/**
 * Sixteen views of one search result, with separate containers for default, with-text,
 * without-text, star and custom ratings. They are package-private so the binding class can assign
 * them.
 */
class AutomotiveDiscoverSearchAdapterDelegate$VH
  extends BaseViewHolder
{
  @BindView
  TextView address;
  @BindView
  TextView category;
  @BindView
  CustomYelpRatingView customYelpRatingView;
  @BindView
  ViewGroup defaultRatingContainer;
  @BindView
  TextView distance;
  @BindView
  ImageView image;
  @BindView
  View image_overlay;
  @BindView
  TextView name;
  @BindView
  TextView rating;
  @BindView
  ImageView ratingIconWithText;
  @BindView
  ImageView ratingIconWithoutText;
  @BindView
  ViewGroup ratingWithTextContainer;
  @BindView
  ViewGroup ratingWithoutTextContainer;
  @BindView
  ViewGroup root;
  @BindView
  ViewGroup starRatingContainer;
  @BindView
  TextView starRatingText;

  public AutomotiveDiscoverSearchAdapterDelegate$VH(View view)
  {
    super(view);
  }
}
