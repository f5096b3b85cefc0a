/*
 * Callback shared by two CategorySearchFragment streams and selected by type. One stores the child
 * categories and asks the activity to rebuild its options menu. The other turns each search state
 * into UI: a spinner while loading, the adapter rows for content, or the empty view with wording
 * chosen by whether the search box holds text. Any other state is logged as a failure.
 */
package com.sysator.ui.near_by;

import android.view.View;
import android.text.TextUtils;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.List;

import ndrive.ContentItem;
import ndrive.DelegateAdapter;
import ndrive.PairCallback;
import ndrive.LoadingState;
import ndrive.Result3;

public final class CategorySearchStateUpdater implements PairCallback {
    public final int type;

    public CategorySearchStateUpdater(int type) {
        this.type = type;
    }

    // Type 0 receives the child categories, any other type the search loading state
    @Override
    public final void accept(Object obj, Object value) {
        switch (this.type) {
            case 0:
                List list = (List) value;
                CategorySearchFragment categorySearchFragment = (CategorySearchFragment) obj;
                // The values are copied into a new ArrayList, so later changes to the incoming
                // list do not reach the stored field.
                categorySearchFragment.childCategories = new ArrayList(list);
                // The menu is invalidated after the field is set, so a rebuild sees the new
                // categories.
                categorySearchFragment.getActivity().invalidateOptionsMenu();
                return;
            default:
                Result3 loadingState = (Result3) value;
                CategorySearchFragment fragment = (CategorySearchFragment) obj;
                // While loading, the empty view is hidden so it never shows together with the
                // spinner.
                if (loadingState instanceof LoadingState) {
                    fragment.spinner.setVisibility(View.VISIBLE);
                    fragment.emptyView.setVisibility(View.GONE);
                    return;
                } else if (loadingState instanceof ContentItem) {
                    fragment.spinner.setVisibility(View.GONE);
                    if (((List) loadingState.compute()).isEmpty()) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                        // An empty search box means the category itself has no places. Typed text
                        // means the query matched nothing, and a different pair of messages is
                        // shown.
                        if (TextUtils.isEmpty(fragment.searchBox.getText().toString())) {
                            fragment.emptyView.setFirstLine(R.string.places_no_results);
                            fragment.emptyView.setSecondLine(R.string.places_categories_no_results_call_to_action);
                        } else {
                            fragment.emptyView.setFirstLine(R.string.search_no_results);
                            fragment.emptyView.setSecondLine(R.string.search_no_results_call_to_action);
                        }
                        // On an empty result the old rows are cleared by hand, so stale results do
                        // not stay under the empty view, and localeManager drops its results too.
                        DelegateAdapter adapter = fragment.adapter;
                        adapter.items.clear();
                        adapter.notifyDataSetChanged();
                        fragment.localeManager.clearResults();
                        return;
                    }
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.adapter.setItems((List) loadingState.compute());
                    return;
                } else {
                    // Any state that is neither loading nor content lands here. The empty view is
                    // shown with whatever lines it last had.
                    CategorySearchFragment.LOG.error("Cor3 Category search failed! Text:" + fragment.query + " Category:" + fragment.selectedCategory.toString(), new Object[0]);
                    fragment.spinner.setVisibility(View.GONE);
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
