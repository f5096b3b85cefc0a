/*
 * Sets the photo, name and review text fields of a review row holder from a row view, and clears
 * them in unbind. The holder is kept in target until then.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ndrive.ViewFinder;

public class AutomotiveReviewItemAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveReviewItemAdapterDelegate$VH target;

  public AutomotiveReviewItemAdapterDelegate$VH_ViewBinding(AutomotiveReviewItemAdapterDelegate$VH holder, View source) {
    this.target = holder;
    // The class passed as the expected type is CircleImageView, which matches the field's declared
    // type.
    holder.userPhoto = ViewFinder.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", CircleImageView.class);
    holder.userName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.user_name, "field 'userName'"), R.id.user_name, "field 'userName'", TextView.class);
    holder.review = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.review_text, "field 'review'"), R.id.review_text, "field 'review'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveReviewItemAdapterDelegate$VH holder = this.target;
    // Unbinding twice throws IllegalStateException, because target is null after the first call.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    holder.userPhoto = null;
    holder.userName = null;
    holder.review = null;
  }
}
