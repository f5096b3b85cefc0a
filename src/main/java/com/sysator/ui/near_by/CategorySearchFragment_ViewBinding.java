/*
 * Finds the search screen's views in the fragment's layout and assigns them to the fragment, and
 * attaches a click listener to the clear-text button. unbind clears the fragment's view fields and
 * detaches that listener.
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

public class CategorySearchFragment_ViewBinding implements Unbinder {
    public CategorySearchFragment target;

    /**
     * Kept so unbind can remove the listener; the button is not stored on the fragment.
     */
    public View clearTextButton;

    public CategorySearchFragment_ViewBinding(final CategorySearchFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.emptyView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.categories_empty_view, "field 'emptyView'"), R.id.categories_empty_view, "field 'emptyView'", EmptyStateView.class);
        // searchEditLayout is used as a plain View, so no cast is needed.
        target.searchEditLayout = ViewFinder.findRequiredView(source, R.id.search_edit_layout, "field 'searchEditLayout'");
        target.searchBox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'", SearchEditText.class);
        target.textButtons = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_buttons, "field 'textButtons'"), R.id.text_buttons, "field 'textButtons'", ViewGroup.class);
        target.spinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
        // The required clear_text_btn is looked up under a label naming onClearTextClick and given
        // a click listener built around the target.
        View view = ViewFinder.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
        clearTextButton = view;
        view.setOnClickListener(new ActionRunner(target, 9));
    }

    @Override
    public final void unbind() {
        CategorySearchFragment target = this.target;
        // Throws on a repeated unbind, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.emptyView = null;
        target.searchEditLayout = null;
        target.searchBox = null;
        target.textButtons = null;
        target.spinner = null;

        // The listener is removed before the reference is dropped, so the button no longer holds
        // the fragment.
        clearTextButton.setOnClickListener(null);
        clearTextButton = null;
    }
}
