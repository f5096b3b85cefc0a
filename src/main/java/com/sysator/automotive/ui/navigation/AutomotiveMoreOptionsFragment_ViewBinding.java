/*
 * Extends the base dialog binding with the options container and the two option buttons. Their
 * clicks go through OptionClickListener with indexes 0 and 1. The buttons are kept in fields so
 * unbind can remove their listeners before dropping them.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;
import android.widget.LinearLayout;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;

import ndrive.OptionClickListener;
import ndrive.ViewFinder;

public class AutomotiveMoreOptionsFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
	public AutomotiveMoreOptionsFragment target;
	
	public View routeOverviewButton;
	
	public View stopNavigationButton;
	
	public AutomotiveMoreOptionsFragment_ViewBinding(AutomotiveMoreOptionsFragment target, View source) {
		// The base dialog binding runs first, so its fields are bound before this class binds its
		// own.
		super(target, source);
		this.target = target;
		target.containerForOptions = ViewFinder.findRequiredViewAsType(source, R.id.dialog_container_for_buttons, "field 'containerForOptions'", LinearLayout.class);
		View view;
		View view1;
		view = ViewFinder.findRequiredView(source, R.id.route_overview_btn, "method 'onRouteOverviewClick'");
		view1 = view;
		routeOverviewButton = view1;
		view1.setOnClickListener(new OptionClickListener(target, 0));
		view = ViewFinder.findRequiredView(source, R.id.stop_navigation_btn, "method 'onStopNavigationClick'");
		view1 = view;
		stopNavigationButton = view1;
		view1.setOnClickListener(new OptionClickListener(target, 1));
	}
	
	@Override
	public final void unbind() {
		AutomotiveMoreOptionsFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.containerForOptions = null;
			routeOverviewButton.setOnClickListener(null);
			routeOverviewButton = null;
			stopNavigationButton.setOnClickListener(null);
			stopNavigationButton = null;
			// The base class unbinds last, after this class has released its own views and
			// listeners.
			super.unbind();
		}
	}
}
