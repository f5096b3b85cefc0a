/*
 * Runs the startup splash screen. On a first creation it slides the logo down 24 dp into place
 * while fading it in over 700 ms, and fades the spinner in over 300 ms after a 400 ms delay. Each
 * resume subscribes to the view-lifecycle visibility stream, delivering values on the main thread
 * until this fragment's own visibility stream emits false. Just before destruction the spinner
 * fades back out over 200 ms.
 */
package com.sysator.ui.startup;

import ndrive.MainThreadScheduler;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseFragment;
import ndrive.CallbackDispatcher2;
import ndrive.DisplayUtils;
import ndrive.HandlerHolder;
import ndrive.Observable3;
import ndrive.ResourceKey;
import ndrive.SharedHelpers;

public class SplashFragment extends BaseFragment {

    @BindView(R.id.spinner) View spinner;
    @BindView(R.id.logo) protected View logo;

    @Override public int getLayoutResId() {
        return R.layout.splash_fragment;
    }

    @Override public final ResourceKey getTitleConfig() {
        return ResourceKey.SPLASH;
    }

    @Override public final void notifyPreDestroy() {
        super.notifyPreDestroy();

        // spinner is null once the view binding's unbind has run, and in that case the fade is
        // skipped.
        if (spinner != null) {
            spinner.animate().alpha(0).setDuration(200);
        }
    }

    @Override public final void onResume() {
        super.onResume();

        // A new subscription is made on every resume and ends when this fragment pauses. Each
        // frame-drawn state lets the splash check whether the startup flow still needs it.
        Observable3 paused = visibleSubject.filter(visible -> !(Boolean) visible);
        viewLifecycle.visibleSubject
            .observeOn(MainThreadScheduler.INSTANCE)
            .takeUntil(paused)
            .subscribe(new CallbackDispatcher2(this, 11));
    }

    @Override public void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        // The entrance animation runs only without saved state, so a recreated fragment shows its
        // views as laid out instead of replaying the animation.
        if (savedInstance == null) {
            // For example, where 1 dp equals 3 px, the logo starts 72 px above its final place.
            float loadingOffset = DisplayUtils.dpToPx(24, requireContext());
            logo.setTranslationY(-loadingOffset);
            logo.setAlpha(0);
            logo
                .animate()
                .translationY(0)
                .alpha(1)
                .setDuration(700)
                .setInterpolator(SharedHelpers.defaultInterpolator());

            spinner.setAlpha(0);
            spinner
                .animate()
                .alpha(1)
                .setDuration(300)
                .setStartDelay(400);
        }
    }
}
