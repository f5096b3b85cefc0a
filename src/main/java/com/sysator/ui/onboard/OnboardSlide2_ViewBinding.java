/*
 * Binds OnboardSlide2's warning icon and text views into its fields and clears them again on
 * unbind, which throws if called a second time.
 */
package com.sysator.ui.onboard;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class OnboardSlide2_ViewBinding implements Unbinder {
    public OnboardSlide2 target;

    public OnboardSlide2_ViewBinding(OnboardSlide2 onboardSlide2, View view) {
        this.target = onboardSlide2;
        onboardSlide2.warningIcon = ViewFinder.findRequiredView(view, R.id.warning_icon, "field 'warningIcon'");
        // The text id is taken from com.batch.android.R, the same class the fragment's @BindView
        // uses.
        onboardSlide2.text = ViewFinder.findRequiredView(view, com.batch.android.R.id.text, "field 'text'");
    }

    @Override
    public final void unbind() {
        OnboardSlide2 onboardSlide2 = this.target;
        if (onboardSlide2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call fails at the null check.
        this.target = null;
        onboardSlide2.warningIcon = null;
        onboardSlide2.text = null;
    }
}
