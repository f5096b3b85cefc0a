/*
 * Handles an emitted value according to kind. Kind 0 toggles OnboardSlide5's three layouts from a
 * Result3, and kind 1 sets its progress bar. Any other kind forwards a catalog offer to an
 * OnboardMapSelectorPresenter's detectedOffer.
 */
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

    public OnboardSlideObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            Result3 result = (Result3) obj;
            OnboardSlide5 slide = (OnboardSlide5) this.target;
            // Each layout is shown only when the result has its type, so a result of none of the
            // three types hides all of them.
            slide.layoutSuccess.setVisibility(result instanceof ContentItem ? View.VISIBLE : View.GONE);
            slide.layoutError.setVisibility(result instanceof ErrorState ? View.VISIBLE : View.GONE);
            slide.layoutLoading.setVisibility(result instanceof LoadingState ? View.VISIBLE : View.GONE);
        } else if (i == 1) {
            Float progress = (Float) obj;
            ((OnboardSlide5) this.target).progressBar.setProgress(progress.floatValue());
        } else {
            ((OnboardMapSelectorPresenter) this.target).detectedOffer.onNext((CatalogOffer) obj);
        }
    }
}
