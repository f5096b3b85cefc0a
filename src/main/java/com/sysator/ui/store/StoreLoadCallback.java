/*
 * Routes one callback value to a handler chosen by `kind`, acting on the `target` given at
 * construction. Kind 0 takes a progress and byte-count pair and updates a `MemoryUsageFragment`'s
 * storage bar and label. Kind 1 opens the categories screen for a loaded category node. Kind 2
 * pushes a result into the OSM catalog presenter's subject. Any other kind updates the
 * offer-details presenter from a result. Both `target` and the accepted value are cast to the
 * types their kind expects, so a mismatched pair throws `ClassCastException`.
 */
package com.sysator.ui.store;

import android.text.format.Formatter;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.LabelProgressView;

import java.util.Locale;

import ndrive.Acceptor;
import ndrive.CategoryNode;
import ndrive.LoadingState;
import ndrive.Logger4;
import ndrive.Pair3;
import ndrive.ProductOffer2;
import ndrive.Result3;
import ndrive.TransitionMode;

public final class StoreLoadCallback implements Acceptor {
    public final int kind;
    public final Object target;

    public StoreLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // The `kind` chosen at construction decides both how `target` is cast and what `obj` must
        // hold.
        switch (this.kind) {
            case 0:
                Pair3 progressAndSize = (Pair3) obj;
                MemoryUsageFragment memoryUsageFragment = (MemoryUsageFragment) this.target;
                memoryUsageFragment.getClass();
                // The pair carries a fill fraction in `first` as a `Float` and the free byte count
                // in `second` as a `Long`.
                float progress = ((Float) progressAndSize.first).floatValue();
                long availableBytes = ((Long) progressAndSize.second).longValue();
                memoryUsageFragment.availableMemoryView.setProgress(progress);
                LabelProgressView labelProgressView = memoryUsageFragment.availableMemoryView;
                String template = memoryUsageFragment.getString(R.string.install_available_storage);
                Object[] objArr = new Object[1];
                // `formatFileSize` turns the raw byte count into a readable size for the context's
                // locale, which then fills the single placeholder in the string resource.
                objArr[0] = Formatter.formatFileSize(memoryUsageFragment.getContext(), availableBytes);
                labelProgressView.setRightLabel(String.format(Locale.US, template, objArr));
                return;
            case 1:
                CategoryNode categoryNode = (CategoryNode) obj;
                StoreLoadOsmCatalogFragment storeLoadOsmCatalogFragment = (StoreLoadOsmCatalogFragment) this.target;
                // Replaces the loading screen with the categories screen built from the loaded
                // node, keeping the fragment's title resource.
                storeLoadOsmCatalogFragment.navigateWithMode(StoreCategoriesFragment.class, StoreCategoriesFragment.createArguments(categoryNode, true, storeLoadOsmCatalogFragment.titleResId), TransitionMode.REPLACE);
                // Completing `categoryLoaded` after navigating ends that stream once the single
                // node has been shown.
                storeLoadOsmCatalogFragment.categoryLoaded.onComplete();
                return;
            case 2:
                ((StoreLoadOsmCatalogPresenter) this.target).mapsCategorySubject.onNext((Result3) obj);
                return;
            default:
                Result3 result3 = (Result3) obj;
                Logger4 logger = StoreOfferDetailsPresenter.logger;
                StoreOfferDetailsPresenter storeOfferDetailsPresenter = (StoreOfferDetailsPresenter) this.target;
                storeOfferDetailsPresenter.getClass();
                // `compute()` may be null for a result with no payload. In that case the stored
                // offer id and `offerSubject` keep their previous values.
                if (result3.compute() != null) {
                    storeOfferDetailsPresenter.offerId = ((ProductOffer2) result3.compute()).getId();
                    storeOfferDetailsPresenter.offerSubject.onNext((ProductOffer2) result3.compute());
                }
                // `isVisible` receives true only while the result is a `LoadingState`. Every other
                // result emits false.
                Boolean valueOf = Boolean.valueOf(result3 instanceof LoadingState);
                storeOfferDetailsPresenter.isVisible.onNext(valueOf);
                return;
        }
    }
}
