/*
 * Binds the selection list fragment's toolbar, locator list and banner fields from an inflated
 * view, failing if a required view is missing or has the wrong type. unbind nulls those fields
 * again. It may run only once, because target is cleared on the first call.
 */
package com.sysator.ui.settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;

import ndrive.ViewFinder;

public class LocatorsSelectionListFragment_ViewBinding implements Unbinder {
  public LocatorsSelectionListFragment target;

  public LocatorsSelectionListFragment_ViewBinding(LocatorsSelectionListFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.settings_locator_list_toolbar, "field 'toolbar'", Toolbar.class);
    target.locatorList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.settings_locator_list, "field 'locatorList'"), R.id.settings_locator_list, "field 'locatorList'", RecyclerView.class);
    target.nBanner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
  }

  @Override
  public final void unbind() {
    LocatorsSelectionListFragment target = this.target;
    // target doubles as the flag that the binding is live; a second unbind finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.locatorList = null;
    target.nBanner = null;
  }
}
