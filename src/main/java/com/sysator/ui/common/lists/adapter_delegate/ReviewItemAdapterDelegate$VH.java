package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import ndrive.BaseViewHolder;

/**
 * userPhoto is typed as CircleImageView, so the layout's user_photo view must be that class, not a
 * plain ImageView.
 */
public class ReviewItemAdapterDelegate$VH extends BaseViewHolder {
  @BindView ViewGroup layout;
  @BindView CircleImageView userPhoto;
  @BindView TextView userName;
  @BindView TextView date;
  @BindView TextView review;
  @BindView ImageView ratingImage;

  public ReviewItemAdapterDelegate$VH(View itemView) {
    super(itemView);
  }
}
