/*
 * Shows discover rows for a SearchResult2 taken from the fragment arguments, with
 * DiscoverPresenter as presenter. The presenter drives it through DiscoverView: showDiscoverData
 * replaces the list, showState switches between the normal, no-results and no-network layouts, and
 * showSpinner toggles loading. The adapter is created in onViewCreated, so these calls only work
 * after the view exists.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.adapter_delegate.DiscoverRowAdapterDelegate;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ndrive.DelegateAdapter;
import ndrive.DiscoverHolder;
import ndrive.DiscoverPayload;
import ndrive.DiscoverPresenter;
import ndrive.DiscoverView;
import ndrive.EnumUtil;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.SearchCategoryData;
import ndrive.SearchResult2;
import ndrive.TaskRunnable;

@PresenterBinding(DiscoverPresenter.class)
public class DiscoverFragment extends PresenterFragment<DiscoverPresenter> implements DiscoverView {

    @BindView(R.id.discovery_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_state_container)
    View emptyStateContainer;

    @BindView(R.id.empty_state_view)
    EmptyStateView emptyStateView;

    @BindView(R.id.no_net_container)
    View noNetContainer;

    @BindView(R.id.spinner)
    NSpinner spinner;

    public DelegateAdapter adapter;

    /**
     * Read from the arguments on every onCreate and handed to each row's payload.
     */
    public SearchResult2 searchResult;

    @Override
    public final int getLayoutResId() {
        return R.layout.discover_fragment;
    }

    /**
     * Builds one DiscoverHolder per SearchCategoryData, in list order, and replaces the adapter's
     * items. Each payload carries this fragment, the row's data and results, searchResult and the
     * value 2. An empty list clears the list.
     */
    @Override
    public final void showDiscoverData(List list) {
        DelegateAdapter adapter = this.adapter;
        ArrayList items = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SearchCategoryData next = (SearchCategoryData) it.next();
            items.add(new DiscoverHolder(next.discoverData, next.results, new DiscoverPayload(DiscoverFragment.this, next.discoverData, next.results, searchResult, 2)));
        }
        adapter.setItems(items);
    }

    /**
     * Ordinal 0 hides every state view, 2 shows the empty state and reports no results, and 1
     * shows the no-network container and reports no internet. Any other ordinal leaves the views
     * unchanged.
     */
    @Override
    public final void showState(int state) {
        switch (EnumUtil.ordinal(state)) {
            case 0:
                this.emptyStateContainer.setVisibility(View.GONE);
                this.emptyStateView.setVisibility(View.GONE);
                this.noNetContainer.setVisibility(View.GONE);
                return;

            case 2:
                this.emptyStateContainer.setVisibility(View.VISIBLE);
                this.emptyStateView.setVisibility(View.VISIBLE);
                this.noNetContainer.setVisibility(View.GONE);
                localeManager.onNoResults();
                return;

            case 1:
                this.emptyStateContainer.setVisibility(View.GONE);
                this.emptyStateView.setVisibility(View.GONE);
                this.noNetContainer.setVisibility(View.VISIBLE);
                localeManager.onNoInternet();
                return;

            default:
                return;
        }
    }

    @Override
    public final void showSpinner(boolean show) {
        this.spinner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Reads searchResult before the presenter factory is set and the base onCreate runs.
        this.searchResult = (SearchResult2) getArguments().getSerializable("searchResult");
        setPresenterFactory(new TaskRunnable(this, 7));
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows are drawn by DiscoverRowAdapterDelegate with the fragment's soundPlayer and mapView
        // and the large-screen flag.
        this.adapter = new DelegateAdapter(null, new DiscoverRowAdapterDelegate(this.soundPlayer, this.mapView, isLargeScreen()));
        getContext();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        EnumUtil.setupRecyclerView(this.recyclerView);
    }
}
