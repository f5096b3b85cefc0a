/*
 * Onboarding slide whose only animation moves its text: it rises from 64 dp below and fades in as
 * the page arrives, and does not change while the page leaves.
 */
package com.sysator.ui.onboard;

import android.view.View;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseFragment;
import ndrive.DisplayUtils;
import ndrive.SharedHelpers;
import ndrive.SlidePage;

public class OnboardSlide4 extends BaseFragment implements SlidePage {
    @BindView(R.id.text)
    View text;

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_slide_4;
    }

    @Override
    public final void transformPage(float f) {
        View view = this.text;
        float l = DisplayUtils.dpToPx(64.0f, getContext());
        // The progress is 0 at f = -1 and capped at 1 from f = 0 on, so every f >= 0 gives the
        // text's resting position and full alpha.
        float min = Math.min(1.0f, 1.0f + f);
        view.setTranslationY(SharedHelpers.interpolate(l, 0.0f, min, SharedHelpers.defaultInterpolator()));
        this.text.setAlpha(SharedHelpers.lerp(0.0f, 1.0f, Math.min(1.0f, 1.0f + f)));
    }
}
