/*
 * Finds the edit fragment's toolbar, delete action and recycler view in a source view and stores
 * them in the fragment's fields. It later clears them. Unbind works once: it empties target first,
 * so a second call throws.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ViewFinder;

public class AutomotiveQuickEditFragment_ViewBinding implements Unbinder {
    public AutomotiveQuickEditFragment target;

    public AutomotiveQuickEditFragment_ViewBinding(AutomotiveQuickEditFragment target, View source) {
        this.target = target;

        target.toolbar = (AutomotiveToolbar) ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.actionbarDelete = ViewFinder.findRequiredView(source, R.id.actionbar_delete, "field 'actionbarDelete'");
        // The recycler view is found first and then cast to its type in a separate step.
        target.recyclerView = (AutomotiveRecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
    }

    @Override
    public final void unbind() {
        AutomotiveQuickEditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail at the check above.
        this.target = null;

        // Nulling the fields stops the fragment from holding views that belong to a layout already
        // torn down.
        target.toolbar = null;
        target.actionbarDelete = null;
        target.recyclerView = null;
    }
}
