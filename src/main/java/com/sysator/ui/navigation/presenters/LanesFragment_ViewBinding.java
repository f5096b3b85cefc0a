/*
 * Binds the lanes container of a LanesFragment as a required view of ViewGroup type, and sets it
 * back to null on unbind. A second unbind throws IllegalStateException.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class LanesFragment_ViewBinding implements Unbinder {
    public LanesFragment target;

    public LanesFragment_ViewBinding(LanesFragment target, View source) {
        this.target = target;

        target.lanesContainer = ViewFinder.findRequiredViewAsType(source, R.id.lanes_container, "field 'lanesContainer'", ViewGroup.class);
    }

    @Override
    public final void unbind() {
        LanesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lanesContainer = null;
    }
}
