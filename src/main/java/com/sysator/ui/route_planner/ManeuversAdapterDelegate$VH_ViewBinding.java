/*
 * Looks up the five maneuver row views under a given root view and stores them in the holder's
 * fields, then clears them on unbind. Each lookup passes the id and a description naming the
 * field, and its result is cast to that field's type. Unbinding twice throws
 * IllegalStateException.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class ManeuversAdapterDelegate$VH_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind.
     */
    public ManeuversAdapterDelegate$VH target;

    public ManeuversAdapterDelegate$VH_ViewBinding(ManeuversAdapterDelegate$VH vH, View view) {
        this.target = vH;

        vH.maneuverIcon = ViewFinder.findRequiredViewAsType(view, R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
        vH.firstLine = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.maneuver_first_line, "field 'firstLine'"), R.id.maneuver_first_line, "field 'firstLine'", TextView.class);
        vH.secondLine = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.maneuver_second_line, "field 'secondLine'"), R.id.maneuver_second_line, "field 'secondLine'", TextView.class);
        vH.turnNumber = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.maneuver_turn_number, "field 'turnNumber'"), R.id.maneuver_turn_number, "field 'turnNumber'", TextView.class);
        // touchableSurface is cast to ViewGroup, so that id must name a container rather than a
        // single widget.
        vH.touchableSurface = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.touchable_surface, "field 'touchableSurface'"), R.id.touchable_surface, "field 'touchableSurface'", ViewGroup.class);
    }

    @Override
    public final void unbind() {
        ManeuversAdapterDelegate$VH vH = this.target;

        if (vH == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target before the fields makes any second unbind hit the check above.
        this.target = null;

        vH.maneuverIcon = null;
        vH.firstLine = null;
        vH.secondLine = null;
        vH.turnNumber = null;
        vH.touchableSurface = null;
    }
}
