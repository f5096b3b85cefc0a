/*
 * Shows the results of one result type inside AutomotiveQuickSearchTextFragment's pager. onCreate
 * reads the type from the "filterGroup" argument and takes the parent fragment. onViewCreated then
 * sets up the list with the parent's shared recycled view pool. It subscribes to the parent's
 * paramsSubject, mapped through BoundCallback with this tab's type and delivered on the main
 * thread to QuickSearchTextResultListener in mode 2. onCreate must run first, since the mapping
 * and pool both come from fields it sets.
 */
package com.sysator.automotive.ui.quick_search;

import ndrive.MainThreadScheduler;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.RecyclerViewScrollBar;

import java.util.HashMap;

import ndrive.BaseFragment;
import ndrive.BoundCallback;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.SearchResultType;
import ndrive.HighlightedResultDelegate;
import androidx.recyclerview.widget.DefaultItemAnimator;
import ndrive.Observable3;
import ndrive.SchedulerProvider;
import ndrive.SearchGroup;
import ndrive.DistinctOperator;
import ndrive.ThemeUtils;

public class AutomotiveQuickSearchTextTabFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    AutomotiveRecyclerView recyclerView;

    @BindView(R.id.scroller)
    RecyclerViewScrollBar scroller;

    @BindView(R.id.empty_state_container)
    View emptyStateContainer;

    @BindView(R.id.empty_state_view)
    AutomotiveEmptyStateView emptyStateView;

    public SearchResultType filterGroup;
    public AutomotiveQuickSearchTextFragment searchFragment;

    public DelegateAdapter adapter;
    public SearchGroup tabState;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_quick_search_text_tab_fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires this fragment to be hosted by the text fragment's pager adapter.
        searchFragment = (AutomotiveQuickSearchTextFragment) getParentFragment();

        final Bundle args = getArguments();
        // Arguments must carry "filterGroup", as the parent's onViewCreated supplies for each tab.
        filterGroup = (SearchResultType) args.getSerializable("filterGroup");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset on each view creation, so a recreated view starts without the previous group.
        tabState = null;
        adapter = new DelegateAdapter(null, new HighlightedResultDelegate(this, mapView, overlayHost, soundPlayer));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The pool belongs to the parent, so rows recycled in one tab can be reused in another.
        recyclerView.setRecycledViewPool(searchFragment.recycledViewPool);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        final int dividerColor =
                ThemeUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color);

        final int dividerHeight = DisplayUtils.dpToPx(1.0f, requireContext());
        final DividerDecoration decoration =
                new DividerDecoration(adapter, new DividerDecoration3(dividerColor, dividerHeight, 1), new HashMap<>());
        recyclerView.addItemDecoration(decoration);

        // Only this tab's group is mapped out of the shared params stream. The subscription
        // follows the view lifecycle (the binding chain).
        final Observable3 tabResults = searchFragment
                .paramsSubject
                .lift(DistinctOperator.INSTANCE)
                .map(new BoundCallback(filterGroup, 7))
                .observeOn(MainThreadScheduler.INSTANCE);
        ((Observable3) createBindingChain().bind(tabResults))
                .subscribe(new QuickSearchTextResultListener(this, 2));
    }

}
