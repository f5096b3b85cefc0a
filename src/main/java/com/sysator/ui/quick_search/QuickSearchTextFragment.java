/*
 * Shows the text search results in a RecyclerView under a tab strip with one tab per result type:
 * address and place, plus online place when a config flag is on. tabState pairs two arrays keyed
 * by type ordinal. The first, a SparseIntArray, holds the row where that type's section starts;
 * the second, a SparseBooleanArray, holds its warning flag. Every scroll calls updateTabs, which
 * works out the selected tab again from the fully visible rows. The fragment reads queryProcessor
 * from its parent QuickSearchFragment and gives that parent its presenter's search task state.
 */
package com.sysator.ui.quick_search;

import ndrive.MainThreadScheduler;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.adapter_delegate.DetailsAdapterDelegate;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.TabIconWithBadge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ndrive.ConfigFlags;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.EnumUtil;
import ndrive.LocationFilter;
import ndrive.LogConfig;
import ndrive.Pair2;
import ndrive.Observable3;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.QuickSearchResultDelegate;
import ndrive.QuickSearchTabListener;
import ndrive.QuickSearchTouchListener;
import ndrive.RecyclerScrollListener;
import ndrive.SearchResultType;
import ndrive.SearchStateSource;
import ndrive.SectionSeparatorRow;
import ndrive.SpacingItemDecoration;
import ndrive.WarningRow;

@PresenterBinding(QuickSearchTextPresenter.class)
public class QuickSearchTextFragment extends PresenterFragment<QuickSearchTextPresenter>
		implements SearchStateSource {
	public QuickSearchFragment quickSearchFragment;
	@BindView(R.id.tabs)
	TabLayout tabLayout;
	@BindView(R.id.quick_search_recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.empty_state_view)
	EmptyStateView emptyStateView;
	/**
	 * Tab icons keyed by result type ordinal, rebuilt with the tabs each time the view is created.
	 */
	public final SparseArray<TabIconWithBadge> tabBadges = new SparseArray<>();
	public LinearLayoutManager layoutManager;
	public DelegateAdapter adapter;
	/**
	 * Null while no tab with results is in view.
	 */
	public SearchResultType selectedTab = null;

	@Override
	public final Observable3 searchState() {
		return getPresenter().searchTask.stateStream();
	}

	@Override
	public final int getLayoutResId() {
		return R.layout.quick_search_text_fragment;
	}

	/**
	 * Returns the last type whose section starts at or before pos, skips types with no entry, and
	 * falls back to the first tab. Positions must rise in tab order. For example, with ADDRESS at
	 * 0 and PLACE at 5, pos 3 gives ADDRESS, and pos 5 and pos 7 give PLACE.
	 */
	public final SearchResultType findTabForPosition(final int pos, SparseIntArray positions) {
		List<SearchResultType> tabs = availableTabs();
		SearchResultType result = tabs.get(0);

		for (SearchResultType type : tabs) {
			int p = positions.get(type.ordinal(), -1);
			if (p >= 0) {
				if (pos == p) {
					return type;
				}
				if (pos >= p) {
					result = type;
				} else {
					return result;
				}
			}
		}

		return result;
	}

	/**
	 * The order here sets the tab indexes and must match the tabs built in onViewCreated; each
	 * call makes a new list.
	 */
	public final List<SearchResultType> availableTabs() {
		if (ConfigFlags.getBoolean(R.bool.moca_search_quicksearch_show_online_places)) {
			return Arrays.asList(SearchResultType.ADDRESS, SearchResultType.PLACE, SearchResultType.ONLINE_PLACE);
		} else {
			return Arrays.asList(SearchResultType.ADDRESS, SearchResultType.PLACE);
		}
	}

	public Pair2 tabState = null;

	public final void updateTabs() {

		// INVISIBLE, not GONE, keeps the strip's space while there are no sections.
		boolean hasTabs = tabState != null && ((SparseIntArray) tabState.first).size() > 0;
		this.tabLayout.setVisibility(hasTabs ? View.VISIBLE : View.INVISIBLE);
		LinearLayoutManager layoutManager = this.layoutManager;
		// Either value is -1 when no row is fully visible; the previous selection then stands.
		int first = layoutManager.findFirstCompletelyVisibleItemPosition();
		int last = layoutManager.findLastCompletelyVisibleItemPosition();
		if (first != -1 && tabState != null) {
			SearchResultType selectedTab = this.selectedTab;
			SparseIntArray positions = (SparseIntArray) tabState.first;
			final SearchResultType currentItem = findTabForPosition(first, positions);
			final SearchResultType nextItem = findTabForPosition(last, positions);
			List<SearchResultType> tabs = availableTabs();
			List<SearchResultType> availableTab = new ArrayList<>(SearchResultType.values().length);

			// collect the tabs with results between the first and last visible rows
			boolean reachedFirst = false;
			boolean passedLast = false;
			for (SearchResultType t : tabs) {
				reachedFirst |= t == currentItem;
				if (reachedFirst && !passedLast && positions.get(t.ordinal(), -1) >= 0) {
					availableTab.add(t);
				}
				passedLast |= t == nextItem;
			}

			if (availableTab.isEmpty()) {
				this.selectedTab = null;
			} else if (selectedTab == null || !availableTab.contains(selectedTab)) {
				this.selectedTab = availableTab.get(0);
			} else {
				this.selectedTab = selectedTab;
			}
		}
		if (hasTabs) {
			if (this.selectedTab != null) {
				int index = 0;
				for (SearchResultType toSelect : availableTabs()) {
					// This is the field, because the local copy belongs to the block above; index
					// ends as -1 when the tab is not found.
					if (toSelect == selectedTab) {
						break;
					}
					index++;
				}
				if (index == availableTabs().size()) {
					index = -1;
				}

				tabLayout.setScrollPosition(index, 0.0F, true, true);
			}

			SearchResultType finalSelectedTab = selectedTab;
			SparseBooleanArray warnings = (SparseBooleanArray) tabState.second;

			// Needs a badge for every available tab, as filled in onViewCreated. A tab is enabled
			// when its section exists, and it shows the warning flag from the second array.
			for (SearchResultType tab : availableTabs()) {
				TabIconWithBadge tabIcon = tabBadges.get(tab.ordinal());
				tabIcon.setEnabled(((SparseIntArray) tabState.first).get(tab.ordinal(), -1) >= 0);
				tabIcon.setSelected(tab == finalSelectedTab);
				tabIcon.setWarning(warnings.get(tab.ordinal(), false));
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The parent must be a QuickSearchFragment, or the cast throws.
		quickSearchFragment = (QuickSearchFragment) getParentFragment();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Cleared because a new view gets new icons inside a new TabLayout.
		tabBadges.clear();
		for (SearchResultType tab : availableTabs()) {
			TabIconWithBadge tabIcon = new TabIconWithBadge(getContext());
			tabIcon.setIcon(LogConfig.tabIcon(tab));
			tabBadges.put(tab.ordinal(), tabIcon);
			TabLayout.Tab tabInfo = tabLayout.newTab();
			tabInfo.setCustomView(tabIcon);
			// Only the first tab added starts selected.
			tabLayout.addTab(tabInfo, tabLayout.getTabCount() == 0);
		}
		tabLayout.setOnTabSelectedListener(new QuickSearchTabListener(this, 0));

		for (SearchResultType tab : availableTabs()) {
			TabIconWithBadge tabIcon = tabBadges.get(tab.ordinal());
			((View) tabIcon.getParent()).setOnTouchListener(new QuickSearchTouchListener(this, tab, 1));
		}

		List items = new ArrayList();
		List delegates = new ArrayList();
		delegates.add(new QuickSearchResultDelegate(this, this.mapView, this.overlayHost, this.soundPlayer));
		delegates.add(new DetailsAdapterDelegate(SectionSeparatorRow.class, R.layout.section_separator_row, 6));
		delegates.add(new DetailsAdapterDelegate(WarningRow.class, R.layout.warning_row, 9));
		adapter = new DelegateAdapter(items, delegates);
		// Reset so updateTabs ignores section positions from an earlier view until new results
		// arrive.
		tabState = null;
		this.recyclerView.setHasFixedSize(true);
		getContext();
		layoutManager = new LinearLayoutManager(getContext());
		this.recyclerView.setLayoutManager(this.layoutManager);
		this.recyclerView.setAdapter(this.adapter);
		EnumUtil.setupRecyclerView(this.recyclerView);
		RecyclerView resultsList = this.recyclerView;
		int dim = DisplayUtils.dpToPx(1.0F, this.getContext());
		SpacingItemDecoration itemDecoration = new SpacingItemDecoration(dim);
		resultsList.addItemDecoration(itemDecoration);
		// queryProcessor must already exist on the parent; each filtered query reaches updater 4
		// on the main thread.
		Observable3 resultSource = quickSearchFragment.queryProcessor
				.lift(LocationFilter.INSTANCE)
				.observeOn(MainThreadScheduler.INSTANCE);
		((Observable3) createBindingChain().apply(resultSource)).subscribe(new QuickSearchUiUpdater(this, 4));
		// Scrolling moves the selected tab to the section in view.
		recyclerView.addOnScrollListener(new RecyclerScrollListener() {
			@Override
			public void onScrolled(RecyclerView view, int dx, int dy) {
				updateTabs();
			}
		});
	}
}
