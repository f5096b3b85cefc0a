/*
 * Binds OnboardSlide4's single text view into its field and clears it on unbind; a second unbind
 * throws.
 */
package com.sysator.ui.onboard;

import android.view.View;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class OnboardSlide4_ViewBinding implements Unbinder {
    public OnboardSlide4 target;

    public OnboardSlide4_ViewBinding(OnboardSlide4 onboardSlide4, View view) {
        this.target = onboardSlide4;
        // The id comes from the R class imported in this file, com.batch.android.R.
        onboardSlide4.text = ViewFinder.findRequiredView(view, R.id.text, "field 'text'");
    }

    @Override
    public final void unbind() {
        OnboardSlide4 onboardSlide4 = this.target;
        if (onboardSlide4 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        onboardSlide4.text = null;
    }
}
