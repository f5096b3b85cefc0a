/*
 * Finds the categories recycler view and the empty-state view in the fragment's layout and assigns
 * them to the fragment, and clears both again on unbind.
 */
package com.sysator.ui.near_by;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.ViewFinder;

public class CategoriesFragment_ViewBinding implements Unbinder {
    public CategoriesFragment target;

    public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.noMapsView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.no_maps, "field 'noMapsView'"), R.id.no_maps, "field 'noMapsView'", EmptyStateView.class);
    }

    @Override
    public final void unbind() {
        CategoriesFragment target = this.target;
        // Throws on a repeated unbind, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; the fragment's adapter and searchResult are left alone.
        target.recyclerView = null;
        target.noMapsView = null;
    }
}
