/*
 * Fills the compass button's pointer field from its layout and clears it on unbind; a second
 * unbind throws IllegalStateException, because the target has already been set to null.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveCompassButton_ViewBinding implements Unbinder {

    public AutomotiveCompassButton target;

    public AutomotiveCompassButton_ViewBinding(AutomotiveCompassButton target, View view) {
        this.target = target;
        target.directionPointer = ViewFinder.findRequiredView(view, R.id.direction_pointer, "field 'directionPointer'");
    }

    @Override
    public final void unbind() {
        AutomotiveCompassButton target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.directionPointer = null;
        }
    }
}
