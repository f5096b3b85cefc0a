/*
 * Looks up the views of a `StoreProductsFragment` layout, stores them in the fragment's fields,
 * and attaches click listeners to the clear-text button and the extended search area. `unbind`
 * reverses all of this, and the binding can be unbound only once.
 */
package com.sysator.ui.store;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.SearchEditText;

import ndrive.StoreClickListener;
import ndrive.ViewFinder;

public class StoreProductsFragment_ViewBinding implements Unbinder {
  public StoreProductsFragment target;

  public View clearTextView;

  public View extendedSearchAreaView;

  public StoreProductsFragment_ViewBinding(final StoreProductsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup needs the view to exist in `source`. The description string names the field or
    // method that the view serves.
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchEditLayout = ViewFinder.findRequiredView(source, R.id.search_edit_layout, "field 'searchEditLayout'");
    target.searchBox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'", SearchEditText.class);
    target.textButtons = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_buttons, "field 'textButtons'"), R.id.text_buttons, "field 'textButtons'", ViewGroup.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.store_product_recycler_view, "field 'recyclerView'"), R.id.store_product_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchErrorView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_error_empty_view, "field 'searchErrorView'"), R.id.search_error_empty_view, "field 'searchErrorView'", EmptyStateView.class);
    view = ViewFinder.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
    // The clicked views are kept here so that `unbind` can detach their listeners later.
    clearTextView = view;
    // Index 0 goes with the clear-text button and 1 with the extended search area, matching the
    // handler names in the lookup descriptions.
    view.setOnClickListener(new StoreClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, R.id.search_box_extended_area, "method 'onExtendedSearchBoxAreaClicked'");
    extendedSearchAreaView = view;
    view.setOnClickListener(new StoreClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    StoreProductsFragment target = this.target;
    // A second call throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchEditLayout = null;
    target.searchBox = null;
    target.textButtons = null;
    target.recyclerView = null;
    target.searchErrorView = null;

    // Detaching the listeners stops these views from keeping a reference to the fragment.
    clearTextView.setOnClickListener(null);
    clearTextView = null;
    extendedSearchAreaView.setOnClickListener(null);
    extendedSearchAreaView = null;
  }
}
