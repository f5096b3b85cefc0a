/*
 * Binds the lanes container of an AutomotiveLanesFragment from its inflated view and nulls it on
 * unbind.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveLanesFragment_ViewBinding implements Unbinder {
	public AutomotiveLanesFragment target;
	
	public AutomotiveLanesFragment_ViewBinding(AutomotiveLanesFragment target, View source) {
		this.target = target;
		target.lanesContainer = ViewFinder.findRequiredViewAsType(source, R.id.lanes_container, "field 'lanesContainer'", ViewGroup.class);
	}
	
	@Override
	public final void unbind() {
		AutomotiveLanesFragment target = this.target;
		// A second unbind finds the target already cleared and throws instead of clearing twice.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.lanesContainer = null;
		}
	}
}
