/*
 * Connects AutomotiveDiscoverSearchFragment to its inflated layout: the constructor looks up each
 * view by ID, stores it in the fragment's fields and attaches click listeners to the search and
 * clear-text buttons, and unbind undoes all of it. Each lookup goes through ViewFinder with a
 * description naming the field or handler method the view serves. The binding is single-use: after
 * unbind, target is null and another call throws IllegalStateException.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.SearchClickAction;
import ndrive.ViewFinder;

public class AutomotiveDiscoverSearchFragment_ViewBinding implements Unbinder {
  public AutomotiveDiscoverSearchFragment target;

  /**
   * Kept only so unbind can detach the search button's listener.
   */
  public View searchButtonView;

  /**
   * The clear-text button has no field in the fragment, so this is the only reference through
   * which its listener is removed.
   */
  public View clearTextButton;

  public AutomotiveDiscoverSearchFragment_ViewBinding(final AutomotiveDiscoverSearchFragment target,
                                                      View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
    target.spinner = ViewFinder.findRequiredView(source, R.id.waiting_spinner, "field 'spinner'");
    target.noResultsContainer = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'noResultsContainer'");
    target.noResultsEmptyState = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.no_results_empty_state, "field 'noResultsEmptyState'"), R.id.no_results_empty_state, "field 'noResultsEmptyState'", AutomotiveEmptyStateView.class);
    target.noInternetContainer = ViewFinder.findRequiredView(source, R.id.no_internet, "field 'noInternetContainer'");
    target.noInternetEmptyState = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.no_internet_empty_state, "field 'noInternetEmptyState'"), R.id.no_internet_empty_state, "field 'noInternetEmptyState'", AutomotiveEmptyStateView.class);
    target.searchEditLayout = ViewFinder.findRequiredView(source, R.id.search_edit_layout, "field 'searchEditLayout'");
    // The search button is both stored in the fragment and given a listener, hence the shared
    // local.
    view = ViewFinder.findRequiredView(source, R.id.search_btn, "field 'searchButton' and method 'onShowSearchClick'");
    target.searchButton = view;
    searchButtonView = view;
    view.setOnClickListener(new SearchClickAction(target, 0));
    view = ViewFinder.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
    clearTextButton = view;
    view.setOnClickListener(new SearchClickAction(target, 1));
  }

  @Override
  public final void unbind() {
    AutomotiveDiscoverSearchFragment target = this.target;
    // Nulling target before clearing the fragment's fields makes a repeated call fail here instead
    // of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.spinner = null;
    target.noResultsContainer = null;
    target.noResultsEmptyState = null;
    target.noInternetContainer = null;
    target.noInternetEmptyState = null;
    target.searchEditLayout = null;
    target.searchButton = null;

    // Listeners are removed and the local references dropped, so this binding keeps no hold on the
    // views after unbinding.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    clearTextButton.setOnClickListener(null);
    clearTextButton = null;
  }
}
