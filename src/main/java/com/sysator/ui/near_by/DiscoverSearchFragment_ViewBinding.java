/*
 * Looks up DiscoverSearchFragment's views in an inflated layout and sets the clear-text button's
 * click listener, then undoes both on unbind. The constructor assigns each required view into the
 * fragment's package-private fields and keeps the button so that unbind can detach its listener.
 * unbind may run once only: it clears target, and a second call throws.
 */
package com.sysator.ui.near_by;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.SearchEditText;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class DiscoverSearchFragment_ViewBinding implements Unbinder {
    public DiscoverSearchFragment target;

    public View clearTextButton;

    /**
     * Each lookup gets the source view, the id and a text naming the field or method it serves;
     * the recycler view uses the typed lookup, the others a lookup followed by a cast to the
     * field's type.
     */
    public DiscoverSearchFragment_ViewBinding(DiscoverSearchFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.discover_search_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.emptyView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.categories_empty_view, "field 'emptyView'"), R.id.categories_empty_view, "field 'emptyView'", EmptyStateView.class);
        target.noInternetEmptyView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.no_internet_empty_view, "field 'noInternetEmptyView'"), R.id.no_internet_empty_view, "field 'noInternetEmptyView'", EmptyStateView.class);
        target.searchEditLayout = ViewFinder.findRequiredView(source, R.id.search_edit_layout, "field 'searchEditLayout'");
        target.searchBox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'", SearchEditText.class);
        target.textButtons = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_buttons, "field 'textButtons'"), R.id.text_buttons, "field 'textButtons'", ViewGroup.class);
        target.spinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
        View view;
        view = ViewFinder.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
        // The button is not a fragment field; it is held here so that unbind can remove the
        // listener set on it.
        this.clearTextButton = view;
        view.setOnClickListener(new ActionRunner(target, 11));
    }

    @Override
    public final void unbind() {
        DiscoverSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call fails the check above instead of
        // clearing again.
        this.target = null;
        target.recyclerView = null;
        target.toolbar = null;
        target.emptyView = null;
        target.noInternetEmptyView = null;
        target.searchEditLayout = null;
        target.searchBox = null;
        target.textButtons = null;
        target.spinner = null;
        this.clearTextButton.setOnClickListener(null);
        this.clearTextButton = null;
    }
}
