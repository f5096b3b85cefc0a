/*
 * Connects the radars fragment to its inflated layout: the constructor finds each of the five
 * views by id and assigns it to the matching fragment field. Unbind sets all five fields to null
 * and drops the fragment reference, so it may run only once per binding.
 */
package com.sysator.automotive.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveRadarsFragment_ViewBinding implements Unbinder {
    public AutomotiveRadarsFragment target;

    public AutomotiveRadarsFragment_ViewBinding(AutomotiveRadarsFragment automotiveRadarsFragment, View view) {
        this.target = automotiveRadarsFragment;
        automotiveRadarsFragment.radarsContainer = ViewFinder.findRequiredView(view, R.id.radars_container, "field 'radarsContainer'");
        // castView receives the found view, its id, the description and TextView.class, so the two
        // text fields are typed as TextView while the other three fields stay plain View.
        automotiveRadarsFragment.radarsDistanceText = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.radars_distance, "field 'radarsDistanceText'"), R.id.radars_distance, "field 'radarsDistanceText'", TextView.class);
        automotiveRadarsFragment.radarsVelocityText = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.radars_velocity, "field 'radarsVelocityText'"), R.id.radars_velocity, "field 'radarsVelocityText'", TextView.class);
        automotiveRadarsFragment.radarsImageStart = ViewFinder.findRequiredView(view, R.id.radars_image_start, "field 'radarsImageStart'");
        automotiveRadarsFragment.radarsImageEnd = ViewFinder.findRequiredView(view, R.id.radars_image_end, "field 'radarsImageEnd'");
    }

    @Override
    public final void unbind() {
        AutomotiveRadarsFragment automotiveRadarsFragment = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared exactly
        // once.
        if (automotiveRadarsFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // With the fields set to null, the null check in setRadarsVisible sees that no view is
        // bound and returns early.
        automotiveRadarsFragment.radarsContainer = null;
        automotiveRadarsFragment.radarsDistanceText = null;
        automotiveRadarsFragment.radarsVelocityText = null;
        automotiveRadarsFragment.radarsImageStart = null;
        automotiveRadarsFragment.radarsImageEnd = null;
    }
}
