/*
 * Wires AutomotiveQuickSearchTextTabFragment's list, scroll bar and empty-state views from the
 * inflated layout, and clears them on unbind. Each lookup goes through ViewFinder with the view id
 * and a text naming the target field. unbind drops the target first, then nulls all four fields,
 * so the fragment holds no views after its view is destroyed.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.RecyclerViewScrollBar;

import ndrive.ViewFinder;

public class AutomotiveQuickSearchTextTabFragment_ViewBinding implements Unbinder {
  public AutomotiveQuickSearchTextTabFragment target;

  public AutomotiveQuickSearchTextTabFragment_ViewBinding(
      AutomotiveQuickSearchTextTabFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
    target.scroller = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.scroller, "field 'scroller'"), R.id.scroller, "field 'scroller'", RecyclerViewScrollBar.class);
    target.emptyStateContainer = ViewFinder.findRequiredView(source, R.id.empty_state_container, "field 'emptyStateContainer'");
    target.emptyStateView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_view, "field 'emptyStateView'"), R.id.empty_state_view, "field 'emptyStateView'", AutomotiveEmptyStateView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveQuickSearchTextTabFragment target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.scroller = null;
    target.emptyStateContainer = null;
    target.emptyStateView = null;
  }
}
