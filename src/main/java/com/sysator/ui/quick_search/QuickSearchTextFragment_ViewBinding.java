/*
 * Binds the tab strip, the results list and the empty-state view of QuickSearchTextFragment as
 * required views, failing when an id is absent.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.ViewFinder;

public class QuickSearchTextFragment_ViewBinding implements Unbinder {
	public QuickSearchTextFragment target;

	public QuickSearchTextFragment_ViewBinding(QuickSearchTextFragment target, View source) {
		this.target = target;
		target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
		target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.quick_search_recycler_view, "field 'recyclerView'"), R.id.quick_search_recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.emptyStateView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_view, "field 'emptyStateView'"), R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
	}

	/**
	 * Clears the fragment's view fields only once: target is set to null first, so a repeat call
	 * throws IllegalStateException.
	 */
	@Override
	public final void unbind() {
		QuickSearchTextFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.tabLayout = null;
		target.recyclerView = null;
		target.emptyStateView = null;
	}
}
