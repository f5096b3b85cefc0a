/*
 * Binds the re-route container and cancel button of AutomotiveReRouteFragment, with an
 * ActionRunner of mode 6 as the click listener; unbind reverses this, once.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class AutomotiveReRouteFragment_ViewBinding implements Unbinder {
    public AutomotiveReRouteFragment target;
    public View cancelButton;

    public AutomotiveReRouteFragment_ViewBinding(AutomotiveReRouteFragment target, View source) {
        this.target = target;
        target.reRouteContainer = ViewFinder.findRequiredView(source, R.id.reroute_container, "field 'reRouteContainer'");
        View view = ViewFinder.findRequiredView(source, R.id.reroute_cancel_btn, "method 'onCancelClicked'");
        this.cancelButton = view;
        view.setOnClickListener(new ActionRunner(target, 6));
    }

    @Override
    public final void unbind() {
        AutomotiveReRouteFragment target = this.target;
        if (target == null) {
            // A second unbind lands here, because the first sets target to null right after this
            // check.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.reRouteContainer = null;
        // The listener is detached before the button reference is dropped, since after this the
        // binding keeps no handle on the button.
        this.cancelButton.setOnClickListener(null);
        this.cancelButton = null;
    }
}
