/*
 * Shows a grid of discover results for one DiscoverData taken from the arguments, with a toolbar
 * search box that narrows them. Text typed in the box reaches the searchQuery subject after a 500
 * ms debounce, and the subject is seeded with the saved query. Its values are filtered, mapped and
 * delivered on the main thread to DiscoverSearchConsumer. The Listener callbacks replace the grid
 * items, toggle the spinner and pick which empty view to show. The box's visibility and query
 * survive recreation through @State fields, and onViewCreated must run before the clear button is
 * used, since it creates searchQuery and the adapter.
 */
package com.sysator.ui.near_by;

import ndrive.MainThreadScheduler;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.SearchEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ndrive.ActionBarController;
import ndrive.ActionConsumer2;
import ndrive.ClickCallback;
import ndrive.CursorUtil;
import ndrive.DelegateAdapter;
import ndrive.DiscoverData;
import ndrive.DiscoverItem;
import ndrive.DiscoverPresenter2;
import ndrive.DiscoverResultAdapter;
import ndrive.DisplayUtils;
import ndrive.EnumUtil;
import ndrive.FragmentClickListener;
import ndrive.FunctionDispatcher;
import ndrive.GridSpacingDecoration;
import ndrive.HandlerHolder;
import ndrive.Listener;
import ndrive.LocationFilter;
import ndrive.Observable3;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.SearchResult2;
import ndrive.TaskRunnable;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.TypedFunction;
import ndrive.UntilCorrespondingEventTransformer;
import ndrive.StateSubject;

@PresenterBinding(DiscoverPresenter2.class)
public class DiscoverSearchFragment extends PresenterFragment<DiscoverPresenter2> implements Listener {

    /**
     * Created in onViewCreated around a DiscoverResultAdapter; onItemsChanged replaces its whole
     * item list on each call.
     */
    public DelegateAdapter adapter;
    /**
     * Read from the "discoverData" argument in onCreate; it supplies the toolbar title and the
     * item type given to every DiscoverItem, so it must be present.
     */
    public DiscoverData discoverData;
    public SearchResult2 originSearchResult;
    public ArrayList searchResults;
    /**
     * Saved across recreation; true shows searchEditLayout and hides the toolbar search action,
     * and onViewCreated and onCreateOptionsMenu both reapply it.
     */
    @State
    boolean isSearchBoxVisible = false;
    /**
     * Saved across recreation; onViewCreated writes it back into the box and seeds searchQuery
     * with it, and when it is empty the first value of the search chain is skipped.
     */
    @State
    String query = "";
    /**
     * Created in onViewCreated, so it is null until the view exists; the debounced box text and
     * onClearTextClick both push into it.
     */
    public StateSubject searchQuery;
    @BindView(R.id.discover_search_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.categories_empty_view)
    EmptyStateView emptyView;
    @BindView(R.id.no_internet_empty_view)
    EmptyStateView noInternetEmptyView;
    @BindView(R.id.search_edit_layout)
    View searchEditLayout;
    @BindView(R.id.search_box)
    SearchEditText searchBox;
    @BindView(R.id.text_buttons)
    ViewGroup textButtons;
    @BindView(R.id.spinner)
    NSpinner spinner;

    @Override
    public int getLayoutResId() {
        return R.layout.discover_search_fragment;
    }

    @Override
    public ResourceKey getTitleConfig() {
        return ResourceKey.NEARBY_SUGGESTIONS_SELECTED_SECTION;
    }

    @Override
    public void onIndexChanged(int index) {
        // index is an unboxed enum value
        switch (EnumUtil.ordinal(index)) {
            // Ordinals other than 0, 1 and 2 match no case and leave both empty views as they
            // were; 0 hides both so the results show.
            case 0:
                emptyView.setVisibility(View.GONE);
                noInternetEmptyView.setVisibility(View.GONE);
                break;
            case 1:
                emptyView.setVisibility(View.GONE);
                noInternetEmptyView.setVisibility(View.VISIBLE);
                localeManager.onNoInternet();
                break;
            case 2:
                emptyView.setVisibility(View.VISIBLE);
                noInternetEmptyView.setVisibility(View.GONE);
                localeManager.onNoResults();
                break;
        }
    }

    /**
     * Wraps each result in a DiscoverItem carrying discoverData.itemType and a click callback on
     * this fragment, then swaps the adapter's items in one call; every element must be a
     * SearchResult2, or the loop throws ClassCastException.
     */
    @Override
    public void onItemsChanged(List items) {
        DelegateAdapter delegateAdapter = this.adapter;
        ArrayList discoverItems = new ArrayList<>();
        for (SearchResult2 searchResult : (List<SearchResult2>) items) {
            discoverItems.add(new DiscoverItem(searchResult, discoverData.itemType, new ClickCallback(this, 26)));
        }
        delegateAdapter.setItems(discoverItems);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        spinner.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Pushes "" into searchQuery directly, so the empty query takes effect without waiting out the
     * 500 ms debounce. It then hides the box and invalidates the menu so that onCreateOptionsMenu
     * runs again and, with isSearchBoxVisible now false, shows the search action.
     */
    @OnClick
    @SuppressLint("RestrictedApi")
    public void onClearTextClick() {
        searchBox.setText("");
        this.searchQuery.onNext("");
        searchEditLayout.setVisibility(View.GONE);
        isSearchBoxVisible = false;
        hideKeyboard();
        // The host activity must be a ToolbarActivity, or this cast throws.
        ActionBarController actionBarController = ((ToolbarActivity) getActivity()).getActionBarController();
        if (actionBarController != null) {
            actionBarController.invalidateOptionsMenu();
        }
    }

    /**
     * The arguments are read and the presenter factory set before super.onCreate, so both are in
     * place when the superclass's creation runs; getArguments() must not be null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.discoverData = (DiscoverData) getArguments().getSerializable("discoverData");
        this.originSearchResult = (SearchResult2) getArguments().getSerializable("originSearchResult");
        this.searchResults = (ArrayList) getArguments().getSerializable("searchResults");
        setPresenterFactory(new TaskRunnable(this, 8));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_nearby_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The null check allows a menu without the search item.
        if (searchItem != null) {
            searchItem.setVisible(!isSearchBoxVisible);
        }
        ThemeUtils.tintMenuIcons(menu, getContext(), R.attr.app_bar_icon_color);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Hides the action on the item itself without a menu rebuild; isSearchBoxVisible keeps
            // it hidden when the menu is next created.
            case R.id.action_search:
                isSearchBoxVisible = true;
                searchEditLayout.setVisibility(View.VISIBLE);
                searchBox.requestFocusInternal();
                item.setVisible(!isSearchBoxVisible);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 24));
        searchEditLayout.setVisibility(isSearchBoxVisible ? View.VISIBLE : View.GONE);
        if (isSearchBoxVisible) {
            searchBox.requestFocusInternal();
        }
        ToolbarActivity toolbarActivity = (ToolbarActivity) getActivity();
        toolbarActivity.setToolbar(toolbar);
        ActionBarController ac = toolbarActivity.getActionBarController();
        // The options menu is requested only when the activity has an action bar controller.
        if (ac != null) {
            ac.setHomeAsUpEnabled(true);
            ac.enableHomeButton();
            setHasOptionsMenu(true);
        }
        toolbar.setTitle(discoverData.title);
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
        DiscoverResultAdapter discoverResultAdapter = new DiscoverResultAdapter(this.soundPlayer, this.mapView);
        adapter = new DelegateAdapter(null, discoverResultAdapter);
        // Three columns in landscape and two in portrait; the spacing decoration uses the same
        // count, with 8 dp converted to pixels.
        int gridCount = isLandscape() ? 3 : 2;
        getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), gridCount));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        EnumUtil.setupRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new GridSpacingDecoration(gridCount, DisplayUtils.dpToPx(8F, getContext())));
        // The box text is restored before the text-change streams are subscribed and before the
        // subject is created with the same query, so box and subject start equal.
        searchBox.setText(query);
        searchQuery = StateSubject.create(query, true);
        ((Observable3) createBindingChain().transform(searchQuery.observeOn(MainThreadScheduler.INSTANCE))).subscribe(new ActionConsumer2(this, 13));
        // Raw text changes, after a map, go straight to the first DiscoverSearchConsumer. The
        // searchQuery chain further down passes through LocationFilter and a map to the second
        // one, and skips its first value only when the saved query is empty. So the empty seed
        // starts no search, while a restored non-empty query such as "cafe" after rotation is
        // delivered and searched again.
        Observable3 searchTextEvents = CursorUtil.textChanges(searchBox);
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(searchTextEvents.map(new FunctionDispatcher(9)))).subscribe(new DiscoverSearchConsumer(this, 0));

        // debounced search box input feeds the query subject
        Observable3 searchTextChange = CursorUtil.textChanges(searchBox).subscribeOn(MainThreadScheduler.INSTANCE)
                .map(new FunctionDispatcher(10)).debounce(500, TimeUnit.MILLISECONDS);
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(searchTextChange)).subscribeWith(searchQuery);
        ((Observable3) createBindingChain().transform(searchQuery.lift(LocationFilter.INSTANCE).map(new TypedFunction(6)).observeOn(MainThreadScheduler.INSTANCE)))
                .skip(TextUtils.isEmpty(query) ? 1 : 0).subscribe(new DiscoverSearchConsumer(this, 1));
    }
}
