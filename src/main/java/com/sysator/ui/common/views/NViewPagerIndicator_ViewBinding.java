/*
 * Binds the root view group of NViewPagerIndicator and clears it on unbind. unbind works once; a
 * second call finds the target already cleared and throws.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class NViewPagerIndicator_ViewBinding implements Unbinder {
    public NViewPagerIndicator target;

    public NViewPagerIndicator_ViewBinding(NViewPagerIndicator target, View source) {
        this.target = target;

        // This root view is what initAttributes passes to the indicator's attach call.
        target.rootView = (ViewGroup) ViewFinder.findRequiredViewAsType(source, R.id.root, "field 'rootView'", ViewGroup.class);
    }

    @Override
    public final void unbind() {
        NViewPagerIndicator target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
    }
}
