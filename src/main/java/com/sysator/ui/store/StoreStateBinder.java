/*
 * Applies a loaded state or result, passed as the second argument, to the screen passed as the
 * first. The screen and state types depend on `kind`. Kind 0 shows a restore-purchases outcome.
 * Kind 1 rebuilds the store home list. Kind 2 reflects the OSM catalog load. Kind 3 toggles the
 * offer-details spinner and error view. Any other kind handles the updates load, moving on to
 * `DownloadsUpdatesFragment` once a non-empty list arrives. Both arguments are cast to what their
 * kind expects.
 */
package com.sysator.ui.store;

import androidx.core.content.ContextCompat;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ndrive.CategoryNode;
import ndrive.ContentItem;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.ErrorState;
import ndrive.FlagResultPair;
import ndrive.LoadingState;
import ndrive.LoadState;
import ndrive.PairCallback;
import ndrive.ImageRow;
import ndrive.StoreProductItem;
import ndrive.ProductOffer2;
import ndrive.FullScreenImageRowDelegate;
import ndrive.StatusResult;
import ndrive.Result3;
import ndrive.ResultPayload;
import ndrive.UpdatesItem;
import ndrive.SingleResultItem;
import ndrive.SpacerItem;
import ndrive.StoreOfferView;
import ndrive.PromotionsRow;
import ndrive.ThemeUtils;
import ndrive.ThreeLists;
import ndrive.TransitionMode;

public final class StoreStateBinder implements PairCallback {
    public final int kind;

    public StoreStateBinder(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RestoreFragment restoreFragment = (RestoreFragment) obj;
                StatusResult restoreResult = (StatusResult) obj2;
                // Orientation 2 is `Configuration.ORIENTATION_LANDSCAPE`. In landscape the result
                // image's visibility is left as it was.
                if (restoreFragment.requireContext().getResources().getConfiguration().orientation != 2) {
                    restoreFragment.resultImage.setVisibility(View.VISIBLE);
                }
                if (restoreResult.isSuccessful()) {
                    restoreFragment.resultImage.setImageDrawable(ContextCompat.getDrawable(restoreFragment.requireContext(), R.drawable.ic_purchases_correct));
                    restoreFragment.titleText.setText(restoreFragment.getString(R.string.restore_purchases_success_title));
                    restoreFragment.subtitleText.setText(restoreFragment.getString(R.string.restore_purchases_success_msg));
                    // Only a successful restore swaps the cancel button's icon. The progress bar
                    // is hidden in both outcomes.
                    restoreFragment.cancelButton.setImageDrawable(ContextCompat.getDrawable(restoreFragment.requireContext(), R.drawable.ic_full_screen_success_btn));
                } else {
                    restoreFragment.resultImage.setImageDrawable(ContextCompat.getDrawable(restoreFragment.requireContext(), R.drawable.ic_purchases_error));
                    restoreFragment.titleText.setText(restoreFragment.getString(R.string.restore_purchases_error_title));
                    restoreFragment.subtitleText.setText(restoreFragment.getString(R.string.restore_purchases_error_msg));
                }
                restoreFragment.progressBar.setVisibility(View.GONE);
                return;
            case 1:
                StoreFragment storeFragment = (StoreFragment) obj;
                Result3 result3 = (Result3) obj2;
                storeFragment.getClass();
                result3.getClass();
                boolean z = result3 instanceof LoadingState;
                // While loading, the adapter is not touched and keeps its previous rows.
                if (!z) {
                    DelegateAdapter delegateAdapter = storeFragment.adapter;
                    ThreeLists threeLists = (ThreeLists) result3.compute();
                    ArrayList arrayList = new ArrayList();
                    // A null payload leaves `arrayList` empty, so the adapter is cleared.
                    if (threeLists != null) {
                        // The promotions row, or the placeholder banner when there are no
                        // promotions, appears only when not in landscape.
                        if (!storeFragment.isLandscape()) {
                            if (!threeLists.second.isEmpty()) {
                                arrayList.add(new PromotionsRow(threeLists.second));
                            } else {
                                arrayList.add(new ImageRow(R.drawable.downloads_placeholder_banner, Integer.valueOf(ThemeUtils.resolveColor(storeFragment.getContext(), R.attr.edge_case_image_color))));
                            }
                        }
                        boolean isEmpty = threeLists.third.isEmpty();
                        if (!isEmpty) {
                            arrayList.add(new UpdatesItem(threeLists.third));
                            // A 24 dp spacer separates the updates row from the groups, but only
                            // when the first group is a header entry.
                            if (!threeLists.first.isEmpty() && ((ResultPayload) threeLists.first.get(0)).status.meta.header) {
                                arrayList.add(new SpacerItem(DisplayUtils.dpToPx(24.0f, storeFragment.getContext())));
                            }
                        }
                        // only the first group header follows no section header
                        boolean z2 = isEmpty;
                        for (ResultPayload resultPayload : (List<ResultPayload>) threeLists.first) {
                            if (resultPayload.status.meta.header) {
                                arrayList.add(new SingleResultItem(resultPayload));
                            } else {
                                // The flag is true only for the first group, and only when no
                                // updates row was added. Example: no updates and groups [G1, G2]
                                // give (true, G1) and (false, G2), each followed by that group's
                                // products.
                                arrayList.add(new FlagResultPair(z2, resultPayload));
                                Iterator it = resultPayload.entries.iterator();
                                while (it.hasNext()) {
                                    arrayList.add(new StoreProductItem((ProductOffer2) it.next(), null, null, false));
                                }
                            }
                            z2 = false;
                        }
                        // The 40 dp bottom spacer is added only when there is at least one row
                        // above it.
                        if (!arrayList.isEmpty()) {
                            arrayList.add(new SpacerItem(DisplayUtils.dpToPx(40.0f, storeFragment.getContext())));
                        }
                        // The restore row is added whenever the resource flag is set, even when no
                        // other row exists.
                        if (storeFragment.getResources().getBoolean(R.bool.moca_store_restore_enabled)) {
                            arrayList.add(FullScreenImageRowDelegate.DEFAULT_FACTORY);
                        }
                    }
                    delegateAdapter.setItems(arrayList);
                }
                // Spinner and error visibility are updated on every result, including loading
                // results that skip the adapter update.
                storeFragment.spinner.setVisibility(z ? View.VISIBLE : View.GONE);
                storeFragment.errorView.setVisibility((result3 instanceof ErrorState) ? View.VISIBLE : View.GONE);
                return;
            case 2:
                StoreLoadOsmCatalogFragment storeLoadOsmCatalogFragment = (StoreLoadOsmCatalogFragment) obj;
                Result3 result32 = (Result3) obj2;
                int i = StoreLoadOsmCatalogPresenter.DEFAULT_VALUE;
                result32.getClass();
                // A content result hides the spinner and error view and emits the node into
                // `categoryLoaded`. An error shows only the error view. Any other state shows only
                // the spinner.
                if (result32 instanceof ContentItem) {
                    CategoryNode categoryNode = (CategoryNode) result32.compute();
                    storeLoadOsmCatalogFragment.spinner.setVisibility(View.GONE);
                    storeLoadOsmCatalogFragment.error.setVisibility(View.GONE);
                    storeLoadOsmCatalogFragment.categoryLoaded.onNext(categoryNode);
                    return;
                } else if (result32 instanceof ErrorState) {
                    storeLoadOsmCatalogFragment.spinner.setVisibility(View.GONE);
                    storeLoadOsmCatalogFragment.error.setVisibility(View.VISIBLE);
                    return;
                } else {
                    storeLoadOsmCatalogFragment.spinner.setVisibility(View.VISIBLE);
                    storeLoadOsmCatalogFragment.error.setVisibility(View.GONE);
                    return;
                }
            case 3:
                StoreOfferView storeOfferView = (StoreOfferView) obj;
                LoadState offerLoadState = (LoadState) obj2;
                // The view must be a `StoreOfferDetailsFragment`. States other than `LOADING` and
                // `ERROR` hide both views.
                StoreOfferDetailsFragment storeOfferDetailsFragment = (StoreOfferDetailsFragment) storeOfferView;
                storeOfferDetailsFragment.loadingOfferSpinner.setVisibility(LoadState.LOADING == offerLoadState ? View.VISIBLE : View.GONE);
                storeOfferDetailsFragment.errorView.setVisibility(LoadState.ERROR == offerLoadState ? View.VISIBLE : View.GONE);
                return;
            default:
                StoreUpdatesLoadFragment storeUpdatesLoadFragment = (StoreUpdatesLoadFragment) obj;
                Result3 result33 = (Result3) obj2;
                storeUpdatesLoadFragment.getClass();
                result33.getClass();
                boolean z3 = result33 instanceof ContentItem;
                // Navigation happens only for a content result with a non-empty list. Anything
                // else sets the three views instead. Example: content with an empty list hides the
                // spinner and error view and shows the no-results view.
                if (!z3 || ((List) result33.compute()).isEmpty()) {
                    storeUpdatesLoadFragment.spinner.setVisibility(result33 instanceof LoadingState ? View.VISIBLE : View.GONE);
                    storeUpdatesLoadFragment.updateErrorView.setVisibility(result33 instanceof ErrorState ? View.VISIBLE : View.GONE);
                    storeUpdatesLoadFragment.updateNoResultsView.setVisibility((z3 && ((List) result33.compute()).isEmpty()) ? View.VISIBLE : View.GONE);
                    return;
                }
                Class cls = DownloadsUpdatesFragment.class;
                // The updates list replaces this screen with search turned off.
                storeUpdatesLoadFragment.navigateWithMode(cls, StoreProductsFragment.createOfferBundle((List) result33.compute(), false), TransitionMode.REPLACE);
                return;
        }
    }
}
