/*
 * Binds the list fragment's recycler view and toolbar, failing at once if either is missing or of
 * the wrong type. unbind clears both, and it may run only once.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AddressResolutionListFragment_ViewBinding implements Unbinder {
    public AddressResolutionListFragment target;

    public AddressResolutionListFragment_ViewBinding(AddressResolutionListFragment target, View source) {
        this.target = target;

        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public final void unbind() {
        AddressResolutionListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
    }
}
