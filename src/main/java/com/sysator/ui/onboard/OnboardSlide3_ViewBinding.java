/*
 * Binds OnboardSlide3's radar line and text views into its fields and clears them on unbind, which
 * may run only once.
 */
package com.sysator.ui.onboard;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class OnboardSlide3_ViewBinding implements Unbinder {
    public OnboardSlide3 target;

    public OnboardSlide3_ViewBinding(OnboardSlide3 onboardSlide3, View view) {
        this.target = onboardSlide3;
        onboardSlide3.radarLine = ViewFinder.findRequiredView(view, R.id.radar_line, "field 'radarLine'");
        onboardSlide3.text = ViewFinder.findRequiredView(view, com.batch.android.R.id.text, "field 'text'");
    }

    @Override
    public final void unbind() {
        OnboardSlide3 onboardSlide3 = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (onboardSlide3 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        onboardSlide3.radarLine = null;
        onboardSlide3.text = null;
    }
}
