/*
 * Binds the maneuvers fragment's five views from its inflated layout onto the fragment's fields
 * and clears them again on unbind. No listeners are attached, so unbind only nulls fields. A
 * second unbind throws because the target reference is already gone.
 */
package com.sysator.ui.warning;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class ReportEventManeuversFragment_ViewBinding implements Unbinder {
    public ReportEventManeuversFragment target;

    public ReportEventManeuversFragment_ViewBinding(ReportEventManeuversFragment target, View source) {
        this.target = target;

        // The icon uses a single typed lookup, while the other four do a lookup followed by a
        // separate cast with the same id and description.
        target.maneuverIcon = ViewFinder.findRequiredViewAsType(source, R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
        target.maneuverTurnNumber = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_turn_number, "field 'maneuverTurnNumber'"), R.id.maneuver_turn_number, "field 'maneuverTurnNumber'", TextView.class);
        target.maneuverDistance = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.maneuver_distance, "field 'maneuverDistance'"), R.id.maneuver_distance, "field 'maneuverDistance'", TextView.class);
        target.streetNameText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.street_name, "field 'streetNameText'"), R.id.street_name, "field 'streetNameText'", TextView.class);
        target.signpostShieldContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.signpost_shield_container, "field 'signpostShieldContainer'"), R.id.signpost_shield_container, "field 'signpostShieldContainer'", ViewGroup.class);
    }

    @Override
    public final void unbind() {
        ReportEventManeuversFragment target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first is what makes the check above fail on a repeated call.
        this.target = null;

        target.maneuverIcon = null;
        target.maneuverTurnNumber = null;
        target.maneuverDistance = null;
        target.streetNameText = null;
        target.signpostShieldContainer = null;
    }
}
