/*
 * Wires AutomotiveQuickSearchTextFragment's four views from the inflated layout and clears them on
 * unbind. The constructor looks up each id with ViewFinder, passing a text naming the field.
 * unbind nulls both target and the fields, so the fragment keeps no view references afterwards.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;

import ndrive.ViewFinder;

public class AutomotiveQuickSearchTextFragment_ViewBinding implements Unbinder {
  public AutomotiveQuickSearchTextFragment target;

  public AutomotiveQuickSearchTextFragment_ViewBinding(AutomotiveQuickSearchTextFragment target,
      View source) {
    this.target = target;

    target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.emptyStateContainer = ViewFinder.findRequiredView(source, R.id.empty_state_container, "field 'emptyStateContainer'");
    target.emptyStateView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_view, "field 'emptyStateView'"), R.id.empty_state_view, "field 'emptyStateView'", AutomotiveEmptyStateView.class);
    target.viewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    AutomotiveQuickSearchTextFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.emptyStateContainer = null;
    target.emptyStateView = null;
    target.viewPager = null;
  }
}
