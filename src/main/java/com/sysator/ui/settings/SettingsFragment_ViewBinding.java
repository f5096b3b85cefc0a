/*
 * Binds the base settings fragment's toolbar, list, empty view and banner from the inflated view,
 * each required and type-checked, and nulls them on unbind. Because it targets the abstract base
 * type, an instance of any subclass can be bound with it. A second unbind throws because target is
 * cleared on the first.
 */
package com.sysator.ui.settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.ViewFinder;

public class SettingsFragment_ViewBinding implements Unbinder {
  public SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.settingsList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.settings_list, "field 'settingsList'"), R.id.settings_list, "field 'settingsList'", RecyclerView.class);
    target.emptyView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", EmptyStateView.class);
    target.nBanner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
  }

  @Override
  public final void unbind() {
    SettingsFragment target = this.target;
    // target doubles as the flag that the binding is live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.settingsList = null;
    target.emptyView = null;
    target.nBanner = null;
  }
}
