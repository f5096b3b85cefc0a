/*
 * Fills the roadbook fragment's recycler view and toolbar from the inflated view and clears both
 * on unbind.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ViewFinder;

public class AutomotiveRoadbookFragment_ViewBinding implements Unbinder {

    public AutomotiveRoadbookFragment target;

    public AutomotiveRoadbookFragment_ViewBinding(AutomotiveRoadbookFragment target, View view) {
        this.target = target;
        // Both lookups are required and check the type, so a layout that lacks either id, or holds
        // another view type there, fails here.
        target.recyclerView = ViewFinder.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    }

    @Override
    public final void unbind() {
        AutomotiveRoadbookFragment target = this.target;
        if (target == null) {
            // A second unbind throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the fields, so any later call takes the throwing branch.
            this.target = null;
            target.recyclerView = null;
            target.toolbar = null;
        }
    }
}
