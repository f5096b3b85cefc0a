/*
 * Binds a settings fragment's toolbar and recycler_view views into its fields and clears them
 * again. The constructor looks up both views by id under source, and ViewFinder reports a missing
 * view or a wrong type. unbind nulls both fields and throws if called again, because it clears
 * target the first time.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ViewFinder;

public class AutomotiveSettingsFragment_ViewBinding implements Unbinder {
  public AutomotiveSettingsFragment target;

  public AutomotiveSettingsFragment_ViewBinding(AutomotiveSettingsFragment target, View source) {
    this.target = target;

    target.toolbar = (AutomotiveToolbar) ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.settingsList = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'settingsList'"), R.id.recycler_view, "field 'settingsList'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.settingsList = null;
  }
}
