/*
 * Looks up the logo and spinner views in the given root and stores them on SplashFragment; unbind
 * clears both fields and the fragment reference. unbind can run only once, because a second call
 * finds the reference already null and throws IllegalStateException.
 */
package com.sysator.ui.startup;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class SplashFragment_ViewBinding implements Unbinder {

    public SplashFragment t;

    public SplashFragment_ViewBinding(SplashFragment t, View v) {
        this.t = t;
        
        t.logo = ViewFinder.findRequiredView(v, R.id.logo, "field 'logo'");
        t.spinner = ViewFinder.findRequiredView(v, R.id.spinner, "field 'spinner'");
    }

    @Override public final void unbind() {
        SplashFragment t = this.t;
        if(t == null) throw new IllegalStateException("Bindings already cleared.");

        this.t = null;
        t.logo = null;
        t.spinner = null;
    }
}
