/*
 * Connects each view field of AutomotiveCategorySearchFragment to its view in the inflated layout.
 * Clicks on the filter, search and clear-text buttons are routed to the fragment through
 * AutomotiveSearchClickListener, which tells them apart by the indexes 0, 1 and 2. unbind nulls
 * every fragment field this constructor set, detaches the three listeners and works only once.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.AutomotiveSearchClickListener;
import ndrive.ViewFinder;

public class AutomotiveCategorySearchFragment_ViewBinding implements Unbinder {
  public AutomotiveCategorySearchFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled. The search and clear-text buttons have no field on the fragment, so these
   * are their only references.
   */
  public View filterButton;
  public View searchButton;
  public View clearTextButton;

  public AutomotiveCategorySearchFragment_ViewBinding(final AutomotiveCategorySearchFragment target,
      View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The toolbar and the two text views are found first and then cast to their expected types.
    // Each call passes a description naming the field that needs the view.
    target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.titleContainer = ViewFinder.findRequiredView(source, R.id.title_container, "field 'titleContainer'");
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.actionbar_title_text, "field 'title'"), R.id.actionbar_title_text, "field 'title'", TextView.class);
    target.subtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.actionbar_subtitle_text, "field 'subtitle'"), R.id.actionbar_subtitle_text, "field 'subtitle'", TextView.class);
    target.searchEditLayout = ViewFinder.findRequiredView(source, R.id.search_edit_layout, "field 'searchEditLayout'");
    target.spinner = ViewFinder.findRequiredView(source, R.id.waiting_spinner, "field 'spinner'");
    target.searchFilterLayout = ViewFinder.findRequiredView(source, R.id.search_filter_layout, "field 'searchFilterLayout'");
    // filterBtn is both a field and the onFilterClick trigger. One lookup sets the fragment field,
    // keeps the view for unbind and attaches listener index 0.
    View view = ViewFinder.findRequiredView(source, R.id.filter_btn, "field 'filterBtn' and method 'onFilterClick'");
    target.filterBtn = view;
    filterButton = view;
    view.setOnClickListener(new AutomotiveSearchClickListener(target, 0));
    target.noResultsContainer = ViewFinder.findRequiredView(source, R.id.empty_view_container, "field 'noResultsContainer'");
    target.noResultsView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_view, "field 'noResultsView'"), R.id.empty_view, "field 'noResultsView'", AutomotiveEmptyStateView.class);
    // The search and clear-text buttons are looked up only for clicks. Indexes 1 and 2 go with
    // onShowSearchClick and onClearTextClick, as their descriptions name.
    searchButton = ViewFinder.findRequiredView(source, R.id.search_btn, "method 'onShowSearchClick'");
    searchButton.setOnClickListener(new AutomotiveSearchClickListener(target, 1));
    clearTextButton = ViewFinder.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
    clearTextButton.setOnClickListener(new AutomotiveSearchClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    AutomotiveCategorySearchFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.titleContainer = null;
    target.title = null;
    target.subtitle = null;
    target.searchEditLayout = null;
    target.spinner = null;
    target.searchFilterLayout = null;
    target.filterBtn = null;
    target.noResultsContainer = null;
    target.noResultsView = null;

    // Each listener is cleared before its view reference is dropped, so the buttons stop holding
    // listeners built around the fragment.
    filterButton.setOnClickListener(null);
    filterButton = null;
    searchButton.setOnClickListener(null);
    searchButton = null;
    clearTextButton.setOnClickListener(null);
    clearTextButton = null;
  }
}
