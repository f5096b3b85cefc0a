/*
 * Connects AutomotiveNavigationBarFragment to its inflated bottom bar: three text fields, the
 * parking view, and click listeners on the parking, options and stop buttons. unbind clears the
 * fragment's fields and detaches each listener, and it works once per binding.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.NavigationBarClickListener;
import ndrive.ViewFinder;

public class AutomotiveNavigationBarFragment_ViewBinding implements Unbinder {
    public AutomotiveNavigationBarFragment target;
    public View parkingButton;
    public View optionsButton;
    public View stopButton;

    public AutomotiveNavigationBarFragment_ViewBinding(AutomotiveNavigationBarFragment target, View source) {
        this.target = target;
        // This field uses the single findRequiredViewAsType call, while the others look up and
        // then cast in two steps.
        target.currentTimeToDestination = (TextView) ViewFinder.findRequiredViewAsType(source, R.id.current_time_to_destination, "field 'currentTimeToDestination'", TextView.class);
        target.currentEta = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.current_eta, "field 'currentEta'"), R.id.current_eta, "field 'currentEta'", TextView.class);
        target.distanceToDestination = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.distance_to_destination, "field 'distanceToDestination'"), R.id.distance_to_destination, "field 'distanceToDestination'", TextView.class);
        // The parking view is both a field and a click target, so it is stored on the fragment and
        // in parkingButton. unbind nulls the field and still reaches the view through
        // parkingButton to remove its listener.
        View view = ViewFinder.findRequiredView(source, R.id.parking_navigation, "field 'parkingNavigation' and method 'onParkingClicked'");
        target.parkingNavigation = view;
        this.parkingButton = view;
        // NavigationBarClickListener modes 0, 1 and 2 go to the parking, options and stop buttons,
        // matching the method names in the lookup labels.
        view.setOnClickListener(new NavigationBarClickListener(target, 0));
        View view2 = ViewFinder.findRequiredView(source, R.id.navigation_options, "method 'onMoreOptionsClicked'");
        this.optionsButton = view2;
        view2.setOnClickListener(new NavigationBarClickListener(target, 1));
        View stopNavigation = ViewFinder.findRequiredView(source, R.id.stop_navigation, "method 'onStopNavigationClick'");
        this.stopButton = stopNavigation;
        stopNavigation.setOnClickListener(new NavigationBarClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        AutomotiveNavigationBarFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of running on buttons that
        // were already nulled.
        this.target = null;
        target.currentTimeToDestination = null;
        target.currentEta = null;
        target.distanceToDestination = null;
        target.parkingNavigation = null;
        this.parkingButton.setOnClickListener(null);
        this.parkingButton = null;
        this.optionsButton.setOnClickListener(null);
        this.optionsButton = null;
        this.stopButton.setOnClickListener(null);
        this.stopButton = null;
    }
}
