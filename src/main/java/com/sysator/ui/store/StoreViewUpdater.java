/*
 * Keeps one presenter fragment and writes UI state into it. Each setter casts the fragment to the
 * exact type it expects, so each instance must wrap the matching fragment type.
 */
package com.sysator.ui.store;

import ndrive.PresenterFragment;

public final class StoreViewUpdater {
    public final PresenterFragment fragment;

    public StoreViewUpdater(PresenterFragment presenterFragment) {
        this.fragment = presenterFragment;
    }

    public void setCurrentPromotionCardIndex(int i) {
        StoreFragment storeFragment = (StoreFragment) this.fragment;
        storeFragment.currentPromotionCardIndex = i;
    }

    public void setReadMoreLessExpanded(boolean z) {
        StoreOfferDetailsFragment storeOfferDetailsFragment = (StoreOfferDetailsFragment) this.fragment;
        // Emits the opposite of `z`. For example, passing true emits false into
        // `readMoreLessExpanded`.
        storeOfferDetailsFragment.readMoreLessExpanded.onNext(Boolean.valueOf(!z));
    }
}
