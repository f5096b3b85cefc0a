/*
 * Wires the banner into its fragment: the constructor writes the container into the fragment's
 * field and sends the cancel button's clicks to onCancelClicked. unbind undoes both.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

/** Binds the re-route banner and its cancel button. unbind may run only once. */
public class ReRouteFragment_ViewBinding implements Unbinder {
    public ReRouteFragment target;

    /**
     * Held here rather than in the fragment, so unbind can still reach the button to drop its
     * listener.
     */
    public View cancelButton;

    public ReRouteFragment_ViewBinding(final ReRouteFragment target, View source) {
        this.target = target;

        target.reRouteContainer = ViewFinder.findRequiredView(source, R.id.reroute_container, "field 'reRouteContainer'");
        cancelButton = ViewFinder.findRequiredView(source, R.id.reroute_cancel_btn, "method 'onCancelClicked'");
        cancelButton.setOnClickListener(v -> target.onCancelClicked());
    }

    @Override
    public final void unbind() {
        ReRouteFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so a repeat call stops at the null check.
        this.target = null;

        target.reRouteContainer = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
