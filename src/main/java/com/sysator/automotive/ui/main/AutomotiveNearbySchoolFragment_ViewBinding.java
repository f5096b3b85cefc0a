/*
 * Finds the nearby-school fragment's container in an inflated view and writes it into the
 * fragment's field, then clears that field again on unbind.
 */
package com.sysator.automotive.ui.main;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class AutomotiveNearbySchoolFragment_ViewBinding implements Unbinder {

    /**
     * The fragment whose field this binding fills; null once unbind has run.
     */
    public AutomotiveNearbySchoolFragment target;

    public AutomotiveNearbySchoolFragment_ViewBinding(AutomotiveNearbySchoolFragment autoNearbySchoolFrag, View view) {

        this.target = autoNearbySchoolFrag;

        autoNearbySchoolFrag.nearbySchoolContainer = ViewFinder.findRequiredView(view, R.id.automotive_nearby_school_container, "field 'nearbySchoolContainer'");
    }

    @Override
    public final void unbind() {

        AutomotiveNearbySchoolFragment automotiveNearbySchoolFragment = this.target;

        if (automotiveNearbySchoolFragment == null) {
            // Unbind works only once; a second call finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        automotiveNearbySchoolFragment.nearbySchoolContainer = null;
    }
}
