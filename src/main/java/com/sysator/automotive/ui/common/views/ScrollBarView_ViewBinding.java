/*
 * Fills the bound view fields of a ScrollBarView from its inflated layout and attaches click
 * handlers to the two arrow areas. The top and bottom scroll views each get a
 * ScrollBarClickHandler tagged 0 and 1, and their lookup descriptions pair them with onTopClicked
 * and onBottomClicked. Those two views are also kept here so unbind can remove their listeners
 * after it clears the target's fields.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.TintableImageView;

import ndrive.ScrollBarClickHandler;
import ndrive.ViewFinder;

public class ScrollBarView_ViewBinding implements Unbinder {
  public ScrollBarView target;

  public View topScrollView;
  public View bottomScrollView;

  public ScrollBarView_ViewBinding(ScrollBarView target, View source) {
    this.target = target;

    target.container = ViewFinder.findRequiredViewAsType(source, R.id.thumbContainer, "field 'container'", ViewGroup.class);
    View temp_view;
    // The clickable area is top_scroll; its icon, top_scroll_icon, is bound separately below and
    // gets no listener.
    temp_view = ViewFinder.findRequiredView(source, R.id.top_scroll, "field 'topScroll' and method 'onTopClicked'"); target.topScroll = temp_view;
    topScrollView = temp_view;
    temp_view.setOnClickListener(new ScrollBarClickHandler(target, 0));
    target.topScrollIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.top_scroll_icon, "field 'topScrollIcon'"), R.id.top_scroll_icon, "field 'topScrollIcon'", TintableImageView.class);
    temp_view = ViewFinder.findRequiredView(source, R.id.bottom_scroll, "field 'bottomScroll' and method 'onBottomClicked'"); target.bottomScroll = temp_view;
    bottomScrollView = temp_view;
    temp_view.setOnClickListener(new ScrollBarClickHandler(target, 1));
    // The bottom icon, the thumb and the background container are bound without listeners.
    target.bottomScrollIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bottom_scroll_icon, "field 'bottomScrollIcon'"), R.id.bottom_scroll_icon, "field 'bottomScrollIcon'", TintableImageView.class); target.thumb = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.thumb, "field 'thumb'"), R.id.thumb, "field 'thumb'", ScrollBarViewThumb.class); target.scrollContainer = ViewFinder.findRequiredView(source, R.id.scroll_container, "field 'scrollContainer'");
  }

  @Override
  public final void unbind() {
    ScrollBarView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.container = null;
    target.topScroll = null;
    target.topScrollIcon = null;
    target.bottomScroll = null;
    target.bottomScrollIcon = null;
    target.thumb = null;
    target.scrollContainer = null;

    topScrollView.setOnClickListener(null);
    topScrollView = null;
    bottomScrollView.setOnClickListener(null);
    bottomScrollView = null;
  }
}
