/*
 * Connects OnboardSlide5 to its layout. The constructor looks up each required view, casts the
 * typed ones, and attaches click listeners to the continue and retry buttons. It keeps those two
 * buttons so that unbind can detach them later. unbind clears every bound field, and a second call
 * throws.
 */
package com.sysator.ui.onboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.RoundedProgressView;

import ndrive.OnboardSlide5ClickListener;
import ndrive.ViewFinder;

import pl.droidsonroids.gif.GifImageView;

public class OnboardSlide5_ViewBinding implements Unbinder {
    public OnboardSlide5 target;
    /**
     * Held only so unbind can remove the click listeners, since the target keeps no field for
     * these buttons.
     */
    public View continueButton;
    public View retryButton;

    public OnboardSlide5_ViewBinding(OnboardSlide5 target, View view) {
        this.target = target;
        target.satellites = ViewFinder.findRequiredView(view, R.id.satellites, "field 'satellites'");
        target.onboardingGifView = (GifImageView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.onboarding_gif, "field 'onboardingGifView'"), R.id.onboarding_gif, "field 'onboardingGifView'", GifImageView.class);
        target.layoutLoading = ViewFinder.findRequiredView(view, R.id.downloading_layout, "field 'layoutLoading'");
        target.layoutError = ViewFinder.findRequiredView(view, R.id.error_layout, "field 'layoutError'");
        target.layoutSuccess = ViewFinder.findRequiredView(view, R.id.success_layout, "field 'layoutSuccess'");
        target.progressBar = (RoundedProgressView) ViewFinder.castView(ViewFinder.findRequiredView(view, com.mopub.mobileads.R.id.progress_bar, "field 'progressBar'"), com.mopub.mobileads.R.id.progress_bar, "field 'progressBar'", RoundedProgressView.class);
        target.mapName = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.map_name, "field 'mapName'"), R.id.map_name, "field 'mapName'", TextView.class);
        View continueView = ViewFinder.findRequiredView(view, R.id.continue_btn, "method 'onGoToMapClicked'");
        this.continueButton = continueView;
        // Listener index 0 goes to the continue button and index 1 to the retry button; their
        // description strings name onGoToMapClicked and onRetryClicked.
        continueView.setOnClickListener(new OnboardSlide5ClickListener(target, 0));
        View retryView = ViewFinder.findRequiredView(view, R.id.retry_btn, "method 'onRetryClicked'");
        this.retryButton = retryView;
        retryView.setOnClickListener(new OnboardSlide5ClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // Clearing target first makes the binding single-use: a second unbind finds null and
        // throws IllegalStateException.
        OnboardSlide5 target = this.target;
        if (target != null) {
            this.target = null;
            target.satellites = null;
            target.onboardingGifView = null;
            target.layoutLoading = null;
            target.layoutError = null;
            target.layoutSuccess = null;
            target.progressBar = null;
            target.mapName = null;
            // Listeners are removed before the button references are dropped, because the buttons
            // are reachable only through these fields.
            this.continueButton.setOnClickListener(null);
            this.continueButton = null;
            this.retryButton.setOnClickListener(null);
            this.retryButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
