/*
 * Connects the ManeuverFragment's ten optional views to whichever layout was inflated for its
 * mode. Each view is found with plain findViewById, which returns null for an id absent from that
 * layout. The fragment's show methods check these fields for null. unbind sets all ten fields to
 * null and throws if it is called a second time.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class ManeuverFragment_ViewBinding implements Unbinder {
    public ManeuverFragment target;

    public ManeuverFragment_ViewBinding(ManeuverFragment target, View source) {
        this.target = target;

        // Static read of the lookup helper before the optional lookups.
        int flag = ViewFinder.flag;
        // castView receives the view, which may be null, together with its id and a description of
        // the field.
        target.maneuverDistance = ViewFinder.castView(source.findViewById(R.id.maneuver_distance), R.id.maneuver_distance, "field 'maneuverDistance'", TextView.class);
        target.maneuverIcon = ViewFinder.castView(source.findViewById(R.id.maneuver_icon), R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
        target.maneuverTurnNumber = ViewFinder.castView(source.findViewById(R.id.maneuver_turn_number), R.id.maneuver_turn_number, "field 'maneuverTurnNumber'", TextView.class);
        target.signpostText = ViewFinder.castView(source.findViewById(R.id.signpost_text), R.id.signpost_text, "field 'signpostText'", TextView.class);
        target.signpostTextWithSpaces = ViewFinder.castView(source.findViewById(R.id.signpost_text_with_spaces), R.id.signpost_text_with_spaces, "field 'signpostTextWithSpaces'", TextView.class);
        target.signpostShieldContainer = ViewFinder.castView(source.findViewById(R.id.signpost_shield_container), R.id.signpost_shield_container, "field 'signpostShieldContainer'", ViewGroup.class);
        target.exitNumberContainer = ViewFinder.castView(source.findViewById(R.id.maneuver_exit_number_container), R.id.maneuver_exit_number_container, "field 'exitNumberContainer'", ViewGroup.class);
        target.exitLeftIcon = ViewFinder.castView(source.findViewById(R.id.maneuver_exit_left_icon), R.id.maneuver_exit_left_icon, "field 'exitLeftIcon'", ImageView.class);
        target.exitRightIcon = ViewFinder.castView(source.findViewById(R.id.maneuver_exit_right_icon), R.id.maneuver_exit_right_icon, "field 'exitRightIcon'", ImageView.class);
        target.exitNumberText = ViewFinder.castView(source.findViewById(R.id.maneuver_exit_number_text), R.id.maneuver_exit_number_text, "field 'exitNumberText'", TextView.class);
    }

    @Override
    public final void unbind() {
        ManeuverFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind fails the check above.
        this.target = null;

        // This binding sets no click listeners, so only the fields need clearing.
        target.maneuverDistance = null;
        target.maneuverIcon = null;
        target.maneuverTurnNumber = null;
        target.signpostText = null;
        target.signpostTextWithSpaces = null;
        target.signpostShieldContainer = null;
        target.exitNumberContainer = null;
        target.exitLeftIcon = null;
        target.exitRightIcon = null;
        target.exitNumberText = null;
    }
}
