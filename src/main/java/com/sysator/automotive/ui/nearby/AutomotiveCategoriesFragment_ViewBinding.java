/*
 * Binds the fragment's recycler view from its inflated layout, and clears that reference again on
 * unbind.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveCategoriesFragment_ViewBinding implements Unbinder {
  public AutomotiveCategoriesFragment target;

  public AutomotiveCategoriesFragment_ViewBinding(AutomotiveCategoriesFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveCategoriesFragment target = this.target;
    // Unbinding is one-shot: target is nulled below, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
