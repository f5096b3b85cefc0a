/*
 * Binds OpeningHoursFragment's views from the inflated layout into its fields and attaches the
 * close button's click listener. unbind clears those fields and detaches the listener. A binding
 * can be unbound only once, because the second call finds its target already cleared and throws.
 */
package com.sysator.ui.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class OpeningHoursFragment_ViewBinding implements Unbinder {
  public OpeningHoursFragment target;

  /**
   * The button is kept so unbind can remove its listener.
   */
  public View closeButton;

  public OpeningHoursFragment_ViewBinding(final OpeningHoursFragment target, View source) {
    this.target = target;

    target.recyclerView = (RecyclerView) ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Each view is looked up by id and cast to the field's type. The string names the field being
    // bound.
    target.openHoursProviderIconSmall = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.open_hours_provider_icon_small, "field 'openHoursProviderIconSmall'"), R.id.open_hours_provider_icon_small, "field 'openHoursProviderIconSmall'", ImageView.class);
    target.openHoursProviderIconLarge = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.open_hours_provider_icon_large, "field 'openHoursProviderIconLarge'"), R.id.open_hours_provider_icon_large, "field 'openHoursProviderIconLarge'", ImageView.class);
    target.openHoursLayout = (ViewGroup) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.open_hours_layout, "field 'openHoursLayout'"), R.id.open_hours_layout, "field 'openHoursLayout'", ViewGroup.class);
    target.contentLayout = (ViewGroup) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'", ViewGroup.class);
    closeButton = ViewFinder.findRequiredView(source, R.id.close_button, "method 'onClosePressed'");
    // Clicks reach the fragment through an ActionRunner holding the target and 19. The lookup
    // above names onClosePressed as the bound method.
    closeButton.setOnClickListener(new ActionRunner(target, 19));
  }

  @Override
  public final void unbind() {
    final OpeningHoursFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, and the local copy is used to clear them.
    this.target = null;

    // Nulling these fields drops the fragment's references to the bound views.
    target.recyclerView = null;
    target.openHoursProviderIconSmall = null;
    target.openHoursProviderIconLarge = null;
    target.openHoursLayout = null;
    target.contentLayout = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // ActionRunner that points at the fragment.
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
