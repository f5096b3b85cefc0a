/*
 * Drives the last onboarding slide, which shows a map offer's name and its download state.
 * onCreate reads the offer from the arguments, and onViewCreated starts a spinning satellites
 * animation. onStart subscribes to the offer service, so that the loading, error or success layout
 * is shown and the progress bar follows the download. The pager calls onPageOffsetChanged to slide
 * and fade the view in, and the two click handlers either restart the download or run the startup
 * steps.
 */
package com.sysator.ui.onboard;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.ui.common.views.RoundedProgressView;

import ndrive.AppSettings;
import ndrive.BaseFragment;
import ndrive.CommonUtils;
import ndrive.FieldElement;
import ndrive.FilterFunction;
import ndrive.LicenseManager;
import ndrive.CatalogOffer;
import ndrive.MultiFunction3;
import ndrive.Observable3;
import ndrive.OfferView;
import ndrive.OnboardSlide5Function;
import ndrive.PageOffsetListener;
import ndrive.ProductOffer2;
import ndrive.SharedHelpers;

import pl.droidsonroids.gif.GifImageView;

public class OnboardSlide5 extends BaseFragment implements PageOffsetListener {

    @BindView(R.id.satellites) View satellites;
    @BindView(R.id.onboarding_gif) GifImageView onboardingGifView;
    @BindView(R.id.downloading_layout) View layoutLoading;
    @BindView(R.id.error_layout) View layoutError;
    @BindView(R.id.success_layout) View layoutSuccess;
    @BindView(com.mopub.mobileads.R.id.progress_bar) RoundedProgressView progressBar;
    @BindView(R.id.map_name) TextView mapName;

    /**
     * Null when no offer argument was supplied; onStart then makes no subscriptions and simply
     * shows the success layout.
     */
    public CatalogOffer offer;
    public OfferView offerService;

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_slide_5;
    }

    @Override
    public final void onPageOffsetChanged(float offset) {
        View view = getView();
        if (view != null) {
            // At offset = -1 the slide sits 20% of its height lower and is transparent, and at
            // offset = 0 it is in place and opaque. For example, a 1000 px tall view starts 200 px
            // down.
            float startTranslationY = 0.2f * ((float) view.getHeight());
            // Shifts the offset by one, so -1 becomes progress 0 and 0 becomes progress 1.
            float progress = offset + 1.0f;
            view.setTranslationY(SharedHelpers.interpolate(startTranslationY, 0.0f, progress, SharedHelpers.defaultInterpolator()));
            view.setAlpha(SharedHelpers.lerp(0.0f, 1.0f, progress));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        offer = (CatalogOffer) getArguments().getSerializable("offer");
    }

    @OnClick
    public void onGoToMapClicked() {
        // Sets a flag preference on the session counter before handing control back to the startup
        // flow controller.
        StartupFlowController controller = startupFlowController;
        ((AppSettings) controller.config).sessionCounter.flagPref.set(Boolean.TRUE);
        controller.runStartupSteps();
    }

    @OnClick
    public void onRetryClicked() {
        OfferView service = offerService;
        // A retry always reuses the offer this slide was created with, and cancel and clear run
        // before start is called with the new request.
        ProductOffer2 request = new ProductOffer2(offer, null);
        OfferView offerView = service;
        offerView.cancel();
        offerView.clear();
        offerView.start(request, true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (offer == null) {
            layoutSuccess.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.GONE);
        } else {
            // Combines the license error stream and the offer service state into one state for the
            // layouts. The error stream is seeded with null, so combineLatest can emit before any
            // error occurs. OnboardSlideObserver kind 0 then shows the layout whose type matches
            // the combined result.
            Observable3 stateObservable = Observable3.combineLatest(
                    CommonUtils.fromSource(((LicenseManager) metricsReporter.licenseManager).getErrorStream())
                            .map(new FilterFunction(2)).startWith(null).switchMap(new OnboardSlide5Function(this, 1)),
                    ((OfferView) offerService).observeState().map(new MultiFunction3(16)),
                    new MultiFunction3(17));
            ((Observable3) createBindingChain().bind(stateObservable)).subscribe(new OnboardSlideObserver(this, 0));

            // A second subscription on the same service state feeds the progress bar, and
            // distinctUntilChanged drops repeated values, so the bar is set only when the value
            // changes.
            Observable3 progressObservable = offerService.observeState()
                    .filter(new OnboardSlide5Function(this, 0))
                    .map(new MultiFunction3(14))
                    .map(new MultiFunction3(15))
                    .distinctUntilChanged(FieldElement.IDENTITY);
            ((Observable3) createBindingChain().bind(progressObservable)).subscribe(new OnboardSlideObserver(this, 1));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        mapName.setText(offer == null ? null : offer.name);
        // Rotates around the view's own center, a full turn every 12 seconds at constant speed,
        // repeating without end.
        Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(12000);
        satellites.startAnimation(rotateAnimation);
    }
}
