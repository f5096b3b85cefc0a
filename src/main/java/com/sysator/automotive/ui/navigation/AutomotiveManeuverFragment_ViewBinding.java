/*
 * Binds the ten views of an AutomotiveManeuverFragment from its inflated view and nulls them all
 * on unbind. Each view is looked up with findViewById. The result is passed, with its id and a
 * field description, to ViewFinder.castRequiredView, and what that returns is assigned to the
 * matching fragment field. After unbind every field is null, which the fragment's show methods
 * check before touching a view.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveManeuverFragment_ViewBinding implements Unbinder {
	public AutomotiveManeuverFragment target;
	
	public AutomotiveManeuverFragment_ViewBinding(AutomotiveManeuverFragment target, View source) {
		this.target = target;
		int unbound = ViewFinder.UNBOUND;
		target.maneuverDistance = ViewFinder.castRequiredView(source.findViewById(R.id.maneuver_distance), R.id.maneuver_distance, "field 'maneuverDistance'", TextView.class);
		target.maneuverIcon = ViewFinder.castRequiredView(source.findViewById(R.id.maneuver_icon), R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
		target.maneuverTurnNumber = ViewFinder.castRequiredView(source.findViewById(R.id.maneuver_turn_number), R.id.maneuver_turn_number, "field 'maneuverTurnNumber'", TextView.class);
		target.signpostText = ViewFinder.castRequiredView(source.findViewById(R.id.signpost_text), R.id.signpost_text, "field 'signpostText'", TextView.class);
		target.signpostTextWithSpaces = ViewFinder.castRequiredView(source.findViewById(R.id.signpost_text_with_spaces), R.id.signpost_text_with_spaces, "field 'signpostTextWithSpaces'", TextView.class);
		target.signpostShieldContainer = ViewFinder.castRequiredView(source.findViewById(R.id.signpost_shield_container), R.id.signpost_shield_container, "field 'signpostShieldContainer'", ViewGroup.class);
		target.exitNumberContainer = ViewFinder.castRequiredView(source.findViewById(R.id.maneuver_exit_number_container), R.id.maneuver_exit_number_container, "field 'exitNumberContainer'", ViewGroup.class);
		target.exitLeftIcon = ViewFinder.castRequiredView(source.findViewById(R.id.maneuver_exit_left_icon), R.id.maneuver_exit_left_icon, "field 'exitLeftIcon'", ImageView.class);
		target.exitRightIcon = ViewFinder.castRequiredView(source.findViewById(R.id.maneuver_exit_right_icon), R.id.maneuver_exit_right_icon, "field 'exitRightIcon'", ImageView.class);
		target.exitNumberText = ViewFinder.castRequiredView(source.findViewById(R.id.maneuver_exit_number_text), R.id.maneuver_exit_number_text, "field 'exitNumberText'", TextView.class);
	}
	
	@Override
	public final void unbind() {
		AutomotiveManeuverFragment target = this.target;
		// A repeated unbind finds the target already cleared and throws rather than nulling the
		// fields twice.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// The target reference is dropped before the fields are nulled, so the check above
			// throws on any later call.
			this.target = null;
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
}
