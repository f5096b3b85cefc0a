/*
 * Connects NavigationBarFragment's three text views and its parking view to the layout and wires
 * two click targets. The parking view both fills a field and gets a click listener, while the
 * navigation_options view only gets a listener. Both button views are kept so unbind can detach
 * their listeners. unbind may run only once.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.NavigationBarAction;
import ndrive.ViewFinder;

public class NavigationBarFragment_ViewBinding implements Unbinder {
    public NavigationBarFragment target;

    public View parkingButton;

    public View moreOptionsButton;

    public NavigationBarFragment_ViewBinding(final NavigationBarFragment target, View source) {
        this.target = target;

        View view;
        target.currentTimeToDestination = ViewFinder.findRequiredViewAsType(source, R.id.current_time_to_destination, "field 'currentTimeToDestination'", TextView.class);
        target.currentEta = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.current_eta, "field 'currentEta'"), R.id.current_eta, "field 'currentEta'", TextView.class);
        target.distanceToDestination = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.distance_to_destination, "field 'distanceToDestination'"), R.id.distance_to_destination, "field 'distanceToDestination'", TextView.class);
        // One lookup serves both the field and the click handler, so the same View is stored in
        // two places.
        view = ViewFinder.findRequiredView(source, R.id.parking_navigation, "field 'parkingNavigation' and method 'onParkingClicked'");
        target.parkingNavigation = view;
        parkingButton = view;
        // The two listener instances differ only in their second argument.
        view.setOnClickListener(new NavigationBarAction(target, 0));
        view = ViewFinder.findRequiredView(source, R.id.navigation_options, "method 'onMoreOptionsClicked'");
        moreOptionsButton = view;
        view.setOnClickListener(new NavigationBarAction(target, 1));
    }

    @Override
    public final void unbind() {
        NavigationBarFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind throws.
        this.target = null;

        target.currentTimeToDestination = null;
        target.currentEta = null;
        target.distanceToDestination = null;
        target.parkingNavigation = null;

        // The fragment's parkingNavigation is already null at this point, but this binding still
        // reaches the view through parkingButton to remove its listener.
        parkingButton.setOnClickListener(null);
        parkingButton = null;
        moreOptionsButton.setOnClickListener(null);
        moreOptionsButton = null;
    }
}
