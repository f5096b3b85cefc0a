/*
 * Shows nearby discovery sections as a three-column grid, with one tile per section that has
 * results. As a DiscoverView, its entry points showDiscoverData, showState and showSpinner update
 * the adapter, the no-results and no-internet containers, and the spinner. onCreate installs a
 * presenter factory before super.onCreate. Injection runs in onAttach, ahead of onViewCreated,
 * which uses iconProvider for the empty-state images and soundPlayer for the adapter delegate.
 */
package com.sysator.automotive.ui.nearby;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.lists.adapter_delegate.DiscoverAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;

import java.util.ArrayList;
import java.util.List;

import ndrive.ClickCallback;
import ndrive.AbstractModelProvider;
import ndrive.ClickHandler;
import ndrive.CommonUtils;
import ndrive.DelegateAdapter;
import ndrive.DiscoverData;
import ndrive.DiscoverItem2;
import ndrive.DiscoverPresenter;
import ndrive.DiscoverView;
import ndrive.DisplayUtils;
import ndrive.GridSpacingDecoration;
import ndrive.IconProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import ndrive.PresenterFragment;
import ndrive.SearchCategoryData;
import ndrive.SearchResult2;

public class AutomotiveDiscoverFragment extends PresenterFragment<DiscoverPresenter> implements DiscoverView {
    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_discover_fragment;
    }

    @BindView(R.id.spinner)
    View spinner;
    @BindView(R.id.discover_empty_view)
    View noResultsContainer;
    @BindView(R.id.discover_empty_state)
    AutomotiveEmptyStateView discoverEmptyState;
    @BindView(R.id.discover_no_internet)
    View noInternetContainer;
    @BindView(R.id.discover_no_internet_empty_state)
    AutomotiveEmptyStateView noInternetEmptyState;
    @BindView(R.id.recycler_view)
    AutomotiveRecyclerView recyclerView;

    public IconProvider iconProvider;

    public DelegateAdapter adapter;

    @Override
    public final void showDiscoverData(List sections) {
        // Sections with no results are skipped, so there can be fewer tiles than sections. Each
        // tile carries the section's icon, title, a count label and a ClickHandler holding the
        // section.
        final List<DiscoverItem2> items = new ArrayList<>();

        for (SearchCategoryData result : (List<SearchCategoryData>) sections) {
            if (result.results.isEmpty()) {
                continue;
            }

            int size = result.results.size();
            DiscoverData dd = result.discoverData;
            // The plural string is used when size > 1 and the singular one for exactly 1; size 0
            // never gets here. For example, 5 results formats the plural string with 5.
            items.add(new DiscoverItem2(AbstractModelProvider.poiThemeAi(dd.source).iconResId, dd.title,
                    CommonUtils.formatLocale(
                            getResources().getString(size > 1 ? R.string.places_number_results_lbl : R.string.places_one_result_lbl),
                            size
                    ),
                    new ClickHandler(this, 1, result))
            );
        }

        // Each call replaces the whole item list.
        adapter.setItems(items);
    }

    @Override
    public final void showState(int state) {
        // State 3 shows the no-results container and state 2 the no-internet one. Any other value
        // hides both, and the two are never visible at the same time.
        noResultsContainer.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        noInternetContainer.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showSpinner(boolean isVisible) {
        spinner.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Application.currentInstance.injectObject(this);
    }

    public SearchResult2 searchResult;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        searchResult = (SearchResult2) requireArguments().getSerializable("searchResult");

        // A ClickCallback with index 2 serves as the presenter factory. It is set before
        // super.onCreate is called.
        setPresenterFactory(new ClickCallback(this, 2));

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The two empty-state views get their images once per created view.
        discoverEmptyState.setImage(iconProvider.getNothingNearbyIllustration());
        noInternetEmptyState.setImage(iconProvider.getNoInternetIllustration());

        adapter = new DelegateAdapter(null, new DiscoverAdapterDelegate(getContext(), soundPlayer, 0));
        // The column count of 3 matches the first argument given to GridSpacingDecoration below.
        // That decoration spaces tiles by 16 dp, converted to pixels for the current display.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addItemDecoration(new GridSpacingDecoration(3, DisplayUtils.dpToPx(16.0F, requireContext())));
    }
}
