/*
 * Connects an AutomotiveBlankSpace to its inflated layout: the constructor looks up five child
 * views by id inside the given view and writes them into the target's public fields, and unbind
 * clears those fields and the target reference. The root is fetched with a ViewGroup type check,
 * the others as plain views. Unbind works once; a second call finds the target null and throws
 * IllegalStateException.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class AutomotiveBlankSpace_ViewBinding implements Unbinder {

    public AutomotiveBlankSpace target;

    public AutomotiveBlankSpace_ViewBinding(AutomotiveBlankSpace target, View view) {
        this.target = target;
        target.root = (ViewGroup) ViewFinder.findRequiredViewAsType(view, R.id.blank_space_root, "field 'root'", ViewGroup.class);
        target.blankSpaceBackground = ViewFinder.findRequiredView(view, R.id.blank_space_background, "field 'blankSpaceBackground'");
        target.toolbar = ViewFinder.findRequiredView(view, R.id.blank_space_toolbar, "field 'toolbar'");
        target.navigationBottomBar = ViewFinder.findRequiredView(view, R.id.blank_space_navigation_bottom_bar, "field 'navigationBottomBar'");
        target.navigationTopBar = ViewFinder.findRequiredView(view, R.id.blank_space_navigation_top_bar, "field 'navigationTopBar'");
    }

    @Override
    public final void unbind() {
        AutomotiveBlankSpace target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target first is what makes any later unbind fail fast.
            this.target = null;
            target.root = null;
            target.blankSpaceBackground = null;
            target.toolbar = null;
            target.navigationBottomBar = null;
            target.navigationTopBar = null;
        }
    }
}
