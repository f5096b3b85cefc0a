/*
 * Fills the starting-point fragment's toolbar and recycler view from the inflated view and clears
 * them again on unbind.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ViewFinder;

public final class AutomotiveChangeStartingPointFragment_ViewBinding implements Unbinder {

    public AutomotiveChangeStartingPointFragment target;

    public AutomotiveChangeStartingPointFragment_ViewBinding(AutomotiveChangeStartingPointFragment target, View view) {
        this.target = target;
        // A required lookup fails here if the layout lacks the id or the view has another type;
        // the description string names the field in that error.
        target.toolbar = ViewFinder.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
    }

    @Override
    public final void unbind() {
        AutomotiveChangeStartingPointFragment target = this.target;
        if (target == null) {
            // Only one unbind is allowed; a second call throws.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later call takes the throwing branch.
            this.target = null;
            target.toolbar = null;
            target.recyclerView = null;
        }
    }
}
