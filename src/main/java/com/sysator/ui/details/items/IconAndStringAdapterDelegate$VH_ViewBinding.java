/*
 * Binds the icon, title and right icon of IconAndStringAdapterDelegate$VH from a row view, and
 * unbind releases them. After unbind, the binding holds no holder and the holder holds no views.
 */
package com.sysator.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class IconAndStringAdapterDelegate$VH_ViewBinding implements Unbinder {
  public IconAndStringAdapterDelegate$VH target;

  /**
   * The source view must contain all three ids, and the results are written straight into the
   * holder's fields.
   */
  public IconAndStringAdapterDelegate$VH_ViewBinding(IconAndStringAdapterDelegate$VH target, View source) {
    this.target = target;

    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.rightIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'"), R.id.right_icon, "field 'rightIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    IconAndStringAdapterDelegate$VH target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.rightIcon = null;
  }
}
