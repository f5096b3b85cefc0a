/*
 * Holds the six views of one review row: a layout, a CircleImageView for the user photo, the name,
 * date and review text, and a rating image. ReviewItemAdapterDelegate$VH_ViewBinding assigns them
 * and its unbind() clears them.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import ndrive.BaseViewHolder;

public class ReviewItemAdapterDelegate$VH extends BaseViewHolder {
  @BindView(R.id.review_layout) ViewGroup layout;
  @BindView(R.id.user_photo) CircleImageView userPhoto;
  @BindView(R.id.user_name) TextView userName;
  @BindView(R.id.date) TextView date;
  @BindView(R.id.review_text) TextView review;
  @BindView(R.id.rating_image) ImageView ratingImage;

  /**
   * Only passes itemView to BaseViewHolder; the six fields stay null until a binding is
   * constructed.
   */
  public ReviewItemAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
