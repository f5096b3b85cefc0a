package com.sysator.ui.onboard;

import android.view.View;

import ndrive.Acceptor;
import ndrive.ContentItem;
import ndrive.ErrorState;
import ndrive.LoadingState;
import ndrive.CatalogOffer;
import ndrive.Result3;

public final class OnboardSlideObserver implements Acceptor {
    public final int kind;
    public final Object target;

    /**
     * kind decides how target and the value are cast. Kind 0 and 1 need an OnboardSlide5, and any
     * other kind needs an OnboardMapSelectorPresenter.
     */
    public OnboardSlideObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            Result3 result3 = (Result3) obj;
            OnboardSlide5 onboardSlide5 = (OnboardSlide5) this.target;
            // At most one layout is visible. A result that is none of the three types hides all of
            // them.
            onboardSlide5.layoutSuccess.setVisibility(result3 instanceof ContentItem ? 0 : 8);
            View view = onboardSlide5.layoutError;
            view.setVisibility(result3 instanceof ErrorState ? 0 : 8);
            onboardSlide5.layoutLoading.setVisibility(result3 instanceof LoadingState ? 0 : 8);
        } else if (i == 1) {
            Float f = (Float) obj;
            ((OnboardSlide5) this.target).progressBar.setProgress(f.floatValue());
        } else {
            ((OnboardMapSelectorPresenter) this.target).detectedOffer.onNext((CatalogOffer) obj);
        }
    }
}
