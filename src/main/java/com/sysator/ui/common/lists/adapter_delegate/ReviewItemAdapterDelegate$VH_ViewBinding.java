/*
 * Connects a ReviewItemAdapterDelegate$VH to the six views of a review row. The constructor looks
 * each one up by id in the source view and stores it in the holder, and unbind() drops the holder
 * and nulls the six fields. Only one unbind() per binding is allowed.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ndrive.ViewFinder;

public class ReviewItemAdapterDelegate$VH_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() and is null afterwards, which is what the repeat-call
   * check tests.
   */
  public ReviewItemAdapterDelegate$VH target;

  public ReviewItemAdapterDelegate$VH_ViewBinding(ReviewItemAdapterDelegate$VH target, View source) {
    this.target = target;

    target.layout = ViewFinder.findRequiredViewAsType(source, R.id.review_layout, "field 'layout'", ViewGroup.class);
    // castView is given CircleImageView.class, the declared type of userPhoto, rather than
    // ImageView.
    target.userPhoto = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.user_photo, "field 'userPhoto'"), R.id.user_photo, "field 'userPhoto'", CircleImageView.class);
    target.userName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'", TextView.class);
    target.date = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
    target.review = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.review_text, "field 'review'"), R.id.review_text, "field 'review'", TextView.class);
    target.ratingImage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rating_image, "field 'ratingImage'"), R.id.rating_image, "field 'ratingImage'", ImageView.class);
  }

  /**
   * For example, calling unbind() twice clears the six fields on the first call and throws
   * IllegalStateException with "Bindings already cleared." on the second.
   */
  @Override
  public final void unbind() {
    ReviewItemAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.userPhoto = null;
    target.userName = null;
    target.date = null;
    target.review = null;
    target.ratingImage = null;
  }
}
