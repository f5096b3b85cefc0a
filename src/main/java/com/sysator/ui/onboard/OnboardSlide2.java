/*
 * Onboarding slide whose animation is driven by the pager position f. The text rises from 64 dp
 * below and fades in as the page arrives. A warning icon pops in with an overshoot while arriving,
 * then shrinks and fades while the page leaves.
 */
package com.sysator.ui.onboard;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseFragment;
import ndrive.DisplayUtils;
import ndrive.SharedHelpers;
import ndrive.SlidePage;

public class OnboardSlide2 extends BaseFragment implements SlidePage {
    @BindView(com.batch.android.R.id.text)
    View text;
    @BindView(R.id.warning_icon)
    View warningIcon;
    /**
     * One interpolator is kept for every frame instead of being allocated on each transformPage
     * call.
     */
    public final OvershootInterpolator overshootInterpolator = new OvershootInterpolator();

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_slide_2;
    }

    @Override
    public final void transformPage(float f) {
        View view = this.text;
        float l = DisplayUtils.dpToPx(64.0f, getContext());
        // min(1, 1 + f) is 0 at f = -1 and 1 from f = 0 onward, so for f > 0 the text keeps the
        // same offset and alpha it has at f = 0.
        float min = Math.min(1.0f, 1.0f + f);
        view.setTranslationY(SharedHelpers.interpolate(l, 0.0f, min, SharedHelpers.defaultInterpolator()));
        this.text.setAlpha(SharedHelpers.lerp(0.0f, 1.0f, Math.min(1.0f, 1.0f + f)));
        if (f <= 0.0f) {
            // Page coming in: the icon pops in with an overshoot and swings to 15 degrees
            View warningIcon = this.warningIcon;
            float normalizedPosition = SharedHelpers.normalizedPosition(-0.33f, 0.0f, f);
            OvershootInterpolator overshootInterpolator = this.overshootInterpolator;
            SharedHelpers.setScaleXY(warningIcon, SharedHelpers.interpolate(0.0f, 1.0f, normalizedPosition, overshootInterpolator));
            // Alpha is reset to 1 because the leaving branch may have faded the icon out.
            this.warningIcon.setAlpha(1.0f);
            // Rotation is 65 times the interpolated value minus 50: -50 degrees at 0 and 15 at 1,
            // and briefly past 15 while the overshoot goes above 1.
            this.warningIcon.setRotation((overshootInterpolator.getInterpolation(SharedHelpers.normalizedPosition(-0.33f, 0.0f, f)) * 65.0f) + -50.0f);
            return;
        }
        // For a leaving page the scale and alpha both run from 1 to 0 over positions 0 to 0.5. The
        // fixed 15-degree rotation matches where the arriving swing ends.
        SharedHelpers.setScaleXY(this.warningIcon, SharedHelpers.lerp(1.0f, 0.0f, SharedHelpers.normalizedPosition(0.0f, 0.5f, f)));
        this.warningIcon.setAlpha(SharedHelpers.lerp(1.0f, 0.0f, SharedHelpers.normalizedPosition(0.0f, 0.5f, f)));
        this.warningIcon.setRotation(15.0f);
    }
}
