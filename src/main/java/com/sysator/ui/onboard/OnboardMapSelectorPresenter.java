package com.sysator.ui.onboard;

import android.os.Bundle;

import com.evernote.android.state.State;

import ndrive.AbstractBundler;
import ndrive.ErrorState;
import ndrive.LoadingState;
import ndrive.ApiCallFunction;
import ndrive.AsyncChain;
import ndrive.AppContext2;
import ndrive.StateSubject;
import ndrive.CH0;
import ndrive.ConstantFilter;
import ndrive.ErrorHandler;
import ndrive.MapSelectorPresenterAction;
import ndrive.MultiFunction3;
import ndrive.NetworkMonitor;
import ndrive.NetworkState;
import ndrive.NotificationHelper;
import ndrive.ObservableFactory2;
import ndrive.ValueMapper2;
import ndrive.Observable3;

public class OnboardMapSelectorPresenter extends ObservableFactory2 {
    public static final int DEFAULT_VALUE;
    public NotificationHelper offerSource;
    public NetworkState catalogStore;
    public AppContext2 mapDownloader;
    public NetworkMonitor storeUpdater;
    @State(AbstractBundler.class)
    public StateSubject detectedOffer = StateSubject.create(null, false);

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Object currentOffer = this.detectedOffer.getValue();
        // Looks the offer up when none is set, one is pending or the last one failed
        if (currentOffer == null || (currentOffer instanceof LoadingState) || currentOffer instanceof ErrorState) {
            NotificationHelper notificationHelper = this.offerSource;
            // The catalog endpoint (kind 18) is asked, its answer kept when it gives an offer; the
            // offer becomes the detected offer, and an error ends the lookup with no value.
            Object observable = AsyncChain.from(notificationHelper.urlResolver.request(18, null).flatMap(new ApiCallFunction(notificationHelper, 2))).map(new ValueMapper2(11)).filter(new ConstantFilter(15)).peek(new MapSelectorPresenterAction(this, 0)).catchError(new MultiFunction3(13));
            ((Observable3) buildMapper().apply(observable)).subscribe(new OnboardSlideObserver(this, 2));
        }
        // This subscription runs on every create, whether or not a lookup started. The view
        // therefore gets the offer state, including one restored from the bundle.
        StateSubject behaviorSubject = this.detectedOffer;
        ErrorHandler viewTransformer = buildPipeline();
        ((Observable3) viewTransformer.apply(behaviorSubject)).subscribe(create(new MapSelectorStateObserver()));
    }
}
