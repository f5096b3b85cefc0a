/*
 * Onboarding slide driven by the pager position f. The text rises 64 dp and fades in as the page
 * arrives, and a radar line fades in over the last third of the arrival and fades out over the
 * first third of leaving.
 */
package com.sysator.ui.onboard;

import android.view.View;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseFragment;
import ndrive.DisplayUtils;
import ndrive.SharedHelpers;
import ndrive.SlidePage;

public class OnboardSlide3 extends BaseFragment implements SlidePage {
    @BindView(R.id.radar_line)
    View radarLine;
    @BindView(com.batch.android.R.id.text)
    View text;

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_slide_3;
    }

    @Override
    public final void transformPage(float f) {
        View view = this.text;
        float l = DisplayUtils.dpToPx(64.0f, getContext());
        // min(1, 1 + f) reaches 1 at f = 0, so a leaving page keeps the text in place at full
        // alpha.
        float min = Math.min(1.0f, 1.0f + f);
        view.setTranslationY(SharedHelpers.interpolate(l, 0.0f, min, SharedHelpers.defaultInterpolator()));
        this.text.setAlpha(SharedHelpers.lerp(0.0f, 1.0f, Math.min(1.0f, 1.0f + f)));
        // Arriving pages and f = 0 take this branch; the radar line's alpha runs over positions
        // -0.33 to 0.
        if (f <= 0.0f) {
            this.radarLine.setAlpha(SharedHelpers.lerp(0.0f, 1.0f, SharedHelpers.normalizedPosition(-0.33f, 0.0f, f)));
            return;
        }
        // For leaving pages the radar line's alpha runs from 1 to 0 over positions 0 to 0.33.
        this.radarLine.setAlpha(SharedHelpers.lerp(1.0f, 0.0f, SharedHelpers.normalizedPosition(0.0f, 0.33f, f)));
    }
}
