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

    public CategorySearchStateUpdater(int i) {
        this.type = i;
    }

    // Type 0 receives the child categories, any other type the search loading state
    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                List list = (List) obj2;
                CategorySearchFragment categorySearchFragment = (CategorySearchFragment) obj;
                // The list is copied, so later changes to the source list do not alter the
                // fragment's categories.
                categorySearchFragment.childCategories = new ArrayList(list);
                // Forces the options menu to be rebuilt after the categories change.
                categorySearchFragment.getActivity().invalidateOptionsMenu();
                return;
            default:
                Result3 loadingState = (Result3) obj2;
                CategorySearchFragment categorySearchFragment2 = (CategorySearchFragment) obj;
                // While loading, the spinner is shown and the empty view hidden. The current
                // results stay as they are.
                if (loadingState instanceof LoadingState) {
                    categorySearchFragment2.spinner.setVisibility(View.VISIBLE);
                    categorySearchFragment2.emptyView.setVisibility(View.GONE);
                    return;
                } else if (loadingState instanceof ContentItem) {
                    categorySearchFragment2.spinner.setVisibility(View.GONE);
                    if (((List) loadingState.compute()).isEmpty()) {
                        categorySearchFragment2.emptyView.setVisibility(View.VISIBLE);
                        // The message depends on the search box. With no text it shows the places
                        // messages, and with typed text the search messages.
                        if (TextUtils.isEmpty(categorySearchFragment2.searchBox.getText().toString())) {
                            categorySearchFragment2.emptyView.setFirstLine(R.string.places_no_results);
                            categorySearchFragment2.emptyView.setSecondLine(R.string.places_categories_no_results_call_to_action);
                        } else {
                            categorySearchFragment2.emptyView.setFirstLine(R.string.search_no_results);
                            categorySearchFragment2.emptyView.setSecondLine(R.string.search_no_results_call_to_action);
                        }
                        // The old results are cleared in the adapter and in localeManager. Without
                        // this the previous list would stay under the empty view.
                        DelegateAdapter adapter = categorySearchFragment2.adapter;
                        adapter.items.clear();
                        adapter.notifyDataSetChanged();
                        categorySearchFragment2.localeManager.clearResults();
                        return;
                    }
                    categorySearchFragment2.emptyView.setVisibility(View.GONE);
                    categorySearchFragment2.adapter.setItems((List) loadingState.compute());
                    return;
                } else {
                    // Any state other than loading or content counts as a failure. It is logged,
                    // the spinner is hidden, and the empty view is shown with whatever lines it
                    // last held.
                    CategorySearchFragment.LOG.error("Cor3 Category search failed! Text:" + categorySearchFragment2.query + " Category:" + categorySearchFragment2.selectedCategory.toString(), new Object[0]);
                    categorySearchFragment2.spinner.setVisibility(View.GONE);
                    categorySearchFragment2.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
