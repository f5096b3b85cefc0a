/*
 * Shows the parent search's results as pager tabs, one per type from getVisibleFilterGroups, each
 * with an icon badge, plus an empty state. onViewCreated creates a tab fragment and a badge per
 * visible type. It then wires a ConfigFetchHandler to the parent's searchResults stream, restoring
 * saved results only when they still match current conditions. buildSearchState turns params and
 * results into a SearchTabsState, and updateTabs moves the pager and refreshes badges from it.
 * paramsSubject is shared with each AutomotiveQuickSearchTextTabFragment, which maps out its own
 * group. After their first value, changes in connection, location or location services go to
 * QuickSearchSavedStateListener together with refreshSignal.
 */
package com.sysator.automotive.ui.quick_search;

import ndrive.MainThreadScheduler;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.ui.common.views.TabIconWithBadge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ndrive.AppConfig;
import ndrive.AutomotiveIconTab;
import ndrive.BaseFragment;
import ndrive.BoundCallback;
import ndrive.CompositeKey;
import ndrive.ConfigFetchHandler;
import ndrive.DisplayUtils;
import ndrive.DistinctOperator;
import ndrive.SearchResultType;
import ndrive.IconProvider;
import ndrive.LifecycleProvider;
import ndrive.Helpers;
import ndrive.LogConfig;
import ndrive.MapFunction;
import ndrive.Observable3;
import ndrive.ParamsMapper;
import ndrive.QuickSearchTouchListener;
import ndrive.Repository2;
import ndrive.LocationService;
import ndrive.AbstractBundler;
import ndrive.SavedSearchState;
import ndrive.SchedulerProvider;
import ndrive.SearchGroup;
import ndrive.SearchParams;
import ndrive.SearchResult2;
import ndrive.SearchTabsState;
import ndrive.StateSubject;
import ndrive.TabPagerAdapter;
import ndrive.TypedFunction;
import ndrive.UpdateSignal;
import ndrive.ZipFunction;

/**
 * Hosts one pager tab per visible SearchResultType and splits each search result list into per-group
 * SearchGroup entries for those tabs.
 */
public class AutomotiveQuickSearchTextFragment extends BaseFragment implements LifecycleProvider {

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.empty_state_container)
    View emptyStateContainer;

    @BindView(R.id.empty_state_view)
    AutomotiveEmptyStateView emptyStateView;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @State
    SearchParams lastTabJumpSearchParams = null;

    /**
     * Null until the first jump. While it is null, updateTabs selects no badge.
     */
    @State
    Integer lastTabJumpIndex = null;

    /**
     * Restored through AbstractBundler. It is set to the first visible type only on a fresh start,
     * in onViewCreated.
     */
    @State(AbstractBundler.class)
    StateSubject activeFilterGroup = StateSubject.create(null, false);

    /**
     * onViewCreated reuses its results only if its params equal params rebuilt now for the same
     * query.
     */
    @State
    SavedSearchState savedState = null;

    /**
     * Set in onCreate, and its searchResults is read in onViewCreated. This fragment must
     * therefore sit inside an AutomotiveQuickSearchFragment, or the cast fails.
     */
    public AutomotiveQuickSearchFragment parentSearchFragment;

    /**
     * Each tab fragment maps its own group out of this. onViewCreated also combines it with the
     * lifecycle for the empty-state listener.
     */
    public final StateSubject paramsSubject = StateSubject.create(null, false);
    /**
     * Keyed by SearchResultType ordinal, not by tab position. It is filled in onViewCreated and
     * read by updateTabs.
     */
    public final SparseArray<TabIconWithBadge> tabBadges = new SparseArray<>();
    public IconProvider messageProvider;

    /**
     * Supplies lifecycle(), is passed to the ConfigFetchHandler, and is combined with
     * paramsSubject in onViewCreated.
     */
    public final Repository2 lifecycleProvider = new Repository2(this);
    /**
     * Set on every tab fragment's RecyclerView, so row views can be reused across tabs.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    @Override
    public final Observable3 lifecycle() {
        return lifecycleProvider.lifecycle();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_quick_search_text_fragment;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Application.currentInstance.injectObject(this);
    }

    public final SearchTabsState buildSearchState(SearchParams params, List<SearchResult2> items) {
        // First pass: buckets results by filter group ordinal. Items without a group are skipped,
        // and a null list leaves every bucket empty.
        final SparseArray<List<SearchResult2>> itemGroups = new SparseArray<>(SearchResultType.values().length);

        if (items != null) {
            for (SearchResult2 item : items) {
                final SearchResultType filter = item.filterGroup();
                if (filter == null) {
                    continue;
                }

                List<SearchResult2> filterGroupItems = itemGroups.get(filter.ordinal());
                if (filterGroupItems == null) {
                    // Sized to the whole list, which is the most one bucket can hold.
                    filterGroupItems = new ArrayList<>(items.size());
                    itemGroups.put(filter.ordinal(), filterGroupItems);
                }
                filterGroupItems.add(item);
            }
        }

        final SparseBooleanArray warnings = new SparseBooleanArray();
        final SparseArray<SearchGroup> groups = new SparseArray<>(SearchResultType.values().length);

        // A type with items gets an item group. Only ONLINE_PLACE can instead get a warning group,
        // and only for a non-empty query: offline gives the no-internet warning, and online
        // without a location gives the waiting-for-GPS one. For example, query "cafe", online,
        // location null, no online results: ONLINE_PLACE gets a warning group and its warning flag
        // is true. Types with neither get no entry.
        for (SearchResultType filter : SearchResultType.values()) {
            final List<SearchResult2> filterGroupItems = itemGroups.get(filter.ordinal());
            final CompositeKey warning;

            SearchGroup group = null;
            if (filterGroupItems != null && !filterGroupItems.isEmpty()) {
                group = new SearchGroup(params, filterGroupItems, null);
            } else if (!TextUtils.isEmpty(params.query)) {
                if (filter == SearchResultType.ONLINE_PLACE) {
                    if (!params.connected) {
                        warning = new CompositeKey(
                                messageProvider.getNoInternetIllustration(),
                                getString(R.string.no_internet_connection_warning),
                                getString(R.string.no_internet_connection_call_to_action));
                    } else if (params.location == null) {
                        warning = new CompositeKey(
                                messageProvider.getSatelliteIllustration(),
                                getString(R.string.navigation_waiting_gps_lbl), null);
                    } else {
                        warning = null;
                    }

                    if (warning != null) {
                        warnings.put(filter.ordinal(), true);
                        group = new SearchGroup(params, null, warning);
                    }
                }
            }

            if (group != null) {
                groups.put(filter.ordinal(), group);
            }
        }

        return new SearchTabsState(params, items, groups, warnings);
    }

    /**
     * Returns the tab position of the first visible group that has no warning. Failing that, it
     * returns the first visible group of any kind, and 0 if there is none. With ADDRESS, PLACE and
     * ONLINE_PLACE visible, items only in PLACE plus an ONLINE_PLACE warning gives 1. The warning
     * alone gives 2.
     */
    public final int findTabIndexToJump(SearchTabsState state) {
        int index = 0;

        for (SearchResultType filterGroup : getVisibleFilterGroups()) {
            final SearchGroup group = (SearchGroup) state.groups.get(filterGroup.ordinal());
            if (group != null && group.warning == null) {
                return index;
            }

            index++;
        }

        index = 0;
        for (SearchResultType filterGroup : getVisibleFilterGroups()) {
            final SearchGroup group = (SearchGroup) state.groups.get(filterGroup.ordinal());
            if (group != null) {
                return index;
            }

            index++;
        }

        return 0;
    }

    /**
     * Bundles the query with the current online state, whether a route exists, and the current
     * location. onViewCreated compares these with the saved params, so a change in any of them
     * discards the saved results.
     */
    public final SearchParams createSearchParams(String query) {
        return new SearchParams(
                query,
                locationProvider.isOnline(),
                ((LocationService) routeCalculator).hasRoute(),
                ((LocationService) routeCalculator).currentLocation()
        );
    }

    /**
     * The order here defines tab positions. The config flag adds ONLINE_PLACE as a third tab. Tab
     * creation, badge wiring, jumps and selection all index into this list.
     */
    public final List<SearchResultType> getVisibleFilterGroups() {
        return AppConfig.getBoolean(R.bool.moca_search_quicksearch_show_online_places) ?
                Arrays.asList(SearchResultType.ADDRESS, SearchResultType.PLACE, SearchResultType.ONLINE_PLACE) :
                Arrays.asList(SearchResultType.ADDRESS, SearchResultType.PLACE);
    }

    public final void updateTabs(SearchTabsState state) {
        // The indicator shows only for a non-empty query with at least one group. A null state
        // hides it and later disables every badge.
        final boolean tabIndicatorVisible =
                state != null && !TextUtils.isEmpty(state.params.query) && state.groups.size() != 0;

        tabLayout.setSelectedTabIndicatorHeight(tabIndicatorVisible ?
                DisplayUtils.dpToPx(2.0f, requireContext()) : 0);

        if (tabIndicatorVisible) {
            // New params jump straight to the best tab without animation. For the same params, the
            // index is recomputed and the pager moves, animated, only to a lower index. For
            // example, after jumping to 2, PLACE items arriving give 1, so it animates to 1; a
            // later result giving 2 again leaves it there.
            if (lastTabJumpSearchParams == null || !lastTabJumpSearchParams.equals(state.params)) {
                lastTabJumpSearchParams = state.params;
                lastTabJumpIndex = findTabIndexToJump(state);

                viewPager.setCurrentItem(lastTabJumpIndex, false);
            } else {
                final int index = findTabIndexToJump(state);
                if (lastTabJumpIndex == null || index < lastTabJumpIndex) {
                    lastTabJumpIndex = index;
                    viewPager.setCurrentItem(lastTabJumpIndex, true);
                }
            }
        }

        for (SearchResultType filterGroup : getVisibleFilterGroups()) {
            final TabIconWithBadge tabBadge = tabBadges.get(filterGroup.ordinal());

            // A badge is enabled when its type has a group. It is selected only if it is also at
            // the last jump position, and its warning flag defaults to false when absent.
            final boolean enabled = state != null && state.groups.get(filterGroup.ordinal()) != null;
            tabBadge.setEnabled(enabled);
            tabBadge.setSelected(enabled && lastTabJumpIndex != null
                    && getVisibleFilterGroups().indexOf(filterGroup) == lastTabJumpIndex);

            final boolean warning = state != null && state.warnings.get(filterGroup.ordinal(), false);
            tabBadge.setWarning(warning);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentSearchFragment = (AutomotiveQuickSearchFragment) getParentFragment();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyStateView.setImage(messageProvider.getNoResultsIllustration());

        final TabPagerAdapter adapter = new TabPagerAdapter(this);

        // Each tab gets its type under "filterGroup", which AutomotiveQuickSearchTextTabFragment
        // reads in onCreate.
        for (SearchResultType filterGroup : getVisibleFilterGroups()) {
            Bundle args = new Bundle();
            args.putSerializable("filterGroup", filterGroup);
            adapter.addTab(AutomotiveQuickSearchTextTabFragment.class, args, null);
        }

        // With at most three pages, a limit of 2 keeps every page created whichever one is
        // current.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);

        // autoRefresh is false. The tabs must exist here before custom badge views are attached to
        // them below.
        tabLayout.setupWithViewPager(viewPager, false);

        // setup tab badges
        tabBadges.clear();

        // i walks the same visible-type order the adapter tabs were added in, so tab i gets the
        // badge for the i-th type.
        int i = 0;
        for (SearchResultType filterGroup : getVisibleFilterGroups()) {
            final TabIconWithBadge badge = new AutomotiveIconTab(getContext());
            badge.setIcon(Helpers.iconFor(filterGroup));

            tabBadges.put(filterGroup.ordinal(), badge);

            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(badge);
            }

            i++;
        }

        // Only a fresh start sets the first type. After recreation the restored value is kept.
        if (savedInstanceState == null) {
            activeFilterGroup.onNext(getVisibleFilterGroups().get(0));
        }

        viewPager.addOnPageChangeListener(new QuickSearchFilterSelectionListener(this));

        for (SearchResultType filterGroup : getVisibleFilterGroups()) {
            // Touch handling goes on the badge's parent, which is the tab view it was placed in by
            // setCustomView above.
            View tab = (View) tabBadges.get(filterGroup.ordinal()).getParent();
            tab.setOnTouchListener(new QuickSearchTouchListener(this, filterGroup, 0));
        }

        final UpdateSignal refreshSignal = UpdateSignal.create();

        final ConfigFetchHandler fetchHandler = new ConfigFetchHandler(lifecycleProvider);
        // Distinct parent results are delivered on the main thread. refreshSignal also goes to
        // QuickSearchSavedStateListener below.
        fetchHandler.listeners = parentSearchFragment.searchResults
                .lift(DistinctOperator.INSTANCE)
                .observeOn(MainThreadScheduler.INSTANCE);
        fetchHandler.entries = new BoundCallback(this, 6);
        fetchHandler.cache = new QuickSearchTextResultListener(this, 0);
        fetchHandler.callback = new QuickSearchTextResultListener(this, 1);
        fetchHandler.executor = refreshSignal;

        SearchParams savedParams;
        // savedParams is assigned inside the condition before equals runs. A mismatch in
        // connectivity, route or location resets the tabs and shows the empty state instead.
        if (savedState != null && (savedParams = savedState.params).equals(createSearchParams(savedParams.query))) {
            fetchHandler.connection = buildSearchState(savedState.params, savedState.results);
        } else {
            updateTabs(null);

            emptyStateContainer.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }
        // Called after connection has been set from saved state, when that applies.
        fetchHandler.fetchAndApply();

        // Connection, position and location-services changes trigger a refresh. skip(1) drops each stream's
        // first emission, so subscribing alone does not refresh.
        final Observable3 refreshTriggers = Observable3.merge(Observable3.fromArray(new Observable3[]{
                locationProvider.connectedState
                        .skip(1)
                        .filter(new TypedFunction(7))
                        .map(new MapFunction(18)),
                tripTracker.observeHasLocation()
                        .observeOn(MainThreadScheduler.INSTANCE)
                        .skip(1)
                        .filter(new TypedFunction(7))
                        .map(new MapFunction(18)),
                tripTracker.observeServicesEnabled()
                        .observeOn(MainThreadScheduler.INSTANCE)
                        .skip(1)
                        .filter(new TypedFunction(7))
                        .map(new MapFunction(18))
        }));

        final Observable3 transformedTriggers = (Observable3) LogConfig.of(null).map(refreshTriggers);
        ((Observable3) createBindingChain().bind(transformedTriggers))
                .subscribe(new QuickSearchSavedStateListener(this, refreshSignal));

        // Combines mapped params values with lifecycle values through ZipFunction(17) for
        // QuickSearchEmptyStateListener.
        final Observable3 paramsWithLifecycle = Observable3.combineLatest(
                paramsSubject.map(new ParamsMapper(18)).observeOn(MainThreadScheduler.INSTANCE),
                lifecycleProvider.lifecycle(), new ZipFunction(17));
        ((Observable3) createBindingChain().bind(paramsWithLifecycle))
                .subscribe(new QuickSearchEmptyStateListener(this));
    }
}
