/*
 * Shows a two-column grid of places for one discover section and lets the user narrow it with a
 * search box in the toolbar. Search box text flows two ways: every passing change is copied into
 * the query field, and filtered changes that then stay unchanged for one second are pushed into a
 * state subject whose query is handed through the binding chain. The Listener callbacks toggle the
 * spinner and the two empty-state panels and deliver result lists, which are turned into grid
 * items.
 */
package com.sysator.automotive.ui.nearby;

import ndrive.MainThreadScheduler;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.lists.adapter_delegate.DiscoverAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ndrive.AbstractModelProvider;
import ndrive.ActionConsumer2;
import ndrive.ClickHandler;
import ndrive.CreateHandler;
import ndrive.CursorUtil;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DiscoverData;
import ndrive.DiscoverPresenter2;
import ndrive.FieldElement;
import ndrive.FilterFunction;
import ndrive.FragmentClickListener;
import ndrive.GridSpacingDecoration;
import ndrive.HandlerHolder;
import ndrive.IconProvider;
import ndrive.StateSubject;
import ndrive.Listener;
import ndrive.Observable3;
import ndrive.PresenterFragment;
import ndrive.PoiSource;
import ndrive.ResourceKey;
import ndrive.ResultItem;
import ndrive.SearchResult2;
import ndrive.StreamTransformer;
import androidx.recyclerview.widget.DefaultItemAnimator;

public class AutomotiveDiscoverSearchFragment extends PresenterFragment<DiscoverPresenter2> implements Listener {

	@BindView(R.id.waiting_spinner) View spinner;
	@BindView(R.id.toolbar) AutomotiveToolbar toolbar;
	@BindView(R.id.empty_view) View noResultsContainer;
	@BindView(R.id.no_results_empty_state) AutomotiveEmptyStateView noResultsEmptyState;
	@BindView(R.id.no_internet) View noInternetContainer;
	@BindView(R.id.no_internet_empty_state) AutomotiveEmptyStateView noInternetEmptyState;
	@BindView(R.id.recycler_view) AutomotiveRecyclerView recyclerView;
	@BindView(R.id.search_edit_layout) View searchEditLayout;
	@BindView(R.id.search_btn) View searchButton;

	@State String query = "";
	@State boolean isSearchBoxVisible = false;

	public DelegateAdapter adapter;

	/**
	 * Holds the latest query state; it is created again on every onViewCreated, seeded with the
	 * current query.
	 */
	public StateSubject searchSubject;
	public ArrayList searchResults;
	public SearchResult2 originSearchResult;
	public DiscoverData discoverData;
	/**
	 * Supplies the illustrations for the no-results and no-internet panels; it is read in
	 * onViewCreated.
	 */
	public IconProvider emptyStateImages;

	@Override
	public final int getLayoutResId() {
		return R.layout.automotive_discover_search_fragment;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Arguments are read before super.onCreate; requireArguments throws IllegalStateException
		// when the fragment has no arguments, and a missing key yields null.
		discoverData = (DiscoverData) requireArguments().getSerializable("discoverData");
		originSearchResult = (SearchResult2) requireArguments().getSerializable("originSearchResult");
		searchResults = (ArrayList) requireArguments().getSerializable("searchResults");
		setPresenterFactory(new CreateHandler(this, 1));

		super.onCreate(savedInstanceState);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// discoverData comes from the arguments and is dereferenced here, so the "discoverData"
		// argument must be present.
		this.toolbar.setTitle(this.discoverData.title);
		this.toolbar.setMainMenuClickListener(new FragmentClickListener(this, 4));
		this.toolbar.setSearchBoxText(this.query);
		this.toolbar.setSearchMode(this.isSearchBoxVisible);

		this.noResultsEmptyState.setImage(this.emptyStateImages.getNoResultsIllustration());
		this.noInternetEmptyState.setImage(this.emptyStateImages.getNoInternetIllustration());

		// Exactly one of the edit layout and the search button is visible at a time;
		// onShowSearchClick and onClearTextClick swap them the same way.
		searchEditLayout.setVisibility(isSearchBoxVisible ? View.VISIBLE : View.GONE);
		searchButton.setVisibility(!isSearchBoxVisible ? View.VISIBLE : View.GONE);

		// Items arrive later through onItemsChanged, which replaces the adapter's whole list.
		adapter = new DelegateAdapter(null, new DiscoverAdapterDelegate(this.getContext(), this.imageLoader, 1));

		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(adapter);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.addItemDecoration(new GridSpacingDecoration(2, DisplayUtils.dpToPx(16.0F, requireContext())));

		// keep the query in sync with the search box and push debounced changes into the search subject
		this.searchSubject = StateSubject.create(this.query, true);
		// This stream feeds QueryTextSetter with kind 1, so the query field tracks the box as it
		// changes and holds what @State saves.
		Observable3 textChanges = CursorUtil.textChanges(this.toolbar.getSearchBox()).filter(new FilterFunction(11));
		((StreamTransformer) createLifecycleSource()).apply(textChanges)
			.subscribe(new QueryTextSetter(this, 1));

		// The second stream moves to the main thread and debounces by 1000 ms: typing c, ca, caf
		// within a second emits only caf, one second after the last keystroke.
		Observable3 debouncedQuery = CursorUtil.textChanges(this.toolbar.getSearchBox()).observeOn(MainThreadScheduler.INSTANCE)
			.filter(new FilterFunction(12)).debounce(1000L, TimeUnit.MILLISECONDS);
		((StreamTransformer) createLifecycleSource()).apply(debouncedQuery)
			.subscribeWith(this.searchSubject);

		// Each subject value is turned into query text and passed through the binding chain to
		// ActionConsumer2.
		Observable3 queryObservable = this.searchSubject.map(FieldElement.QUERY_MAPPER).map(String::valueOf);

		((Observable3) createBindingChain().apply(queryObservable))
			.subscribe(new ActionConsumer2(this, 2));
	}

	@Override
	public final ResourceKey getTitleConfig() {
		return ResourceKey.NEARBY_SUGGESTIONS_SELECTED_SECTION;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Injection runs on attach, which Android calls before onCreate and onViewCreated, so
		// injected members are in place before the view is built.
		Application.currentInstance.injectObject(this);
	}

	/**
	 * Closes the search box and resets the query; the empty string goes straight into
	 * searchSubject, so the reset does not wait out the one-second debounce.
	 */
	@OnClick public void onClearTextClick() {
		this.isSearchBoxVisible = false;
		this.query = "";
		this.toolbar.setSearchBoxText("");
		this.searchSubject.onNext(this.query);
		this.toolbar.setSearchMode(false);
		this.searchEditLayout.setVisibility(View.GONE);
		this.searchButton.setVisibility(View.VISIBLE);
		this.hideKeyboard();
	}

	@OnClick public void onShowSearchClick() {
		this.isSearchBoxVisible = true;
		this.searchEditLayout.setVisibility(View.VISIBLE);
		this.searchButton.setVisibility(View.GONE);
		this.toolbar.setSearchMode(true);
		this.toolbar.getSearchBox().requestFocusInternal();
	}

	/**
	 * Empty-state panels only show while the search box is open: index 3 shows the no-results
	 * panel, index 2 the no-internet panel, and any other index hides both.
	 */
	@Override
	public final void onIndexChanged(int index) {
		this.noResultsContainer.setVisibility((this.isSearchBoxVisible && index == 3) ? View.VISIBLE : View.GONE);
		this.noInternetContainer.setVisibility((this.isSearchBoxVisible && index == 2) ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void onItemsChanged(List items) {
		ArrayList<Object> itemData = new ArrayList<Object>();
		Iterator iterator = items.iterator();

		while(iterator.hasNext()) {
			SearchResult2 result = (SearchResult2) iterator.next();
			String distanceText = null;
			Float f = result.distance;
			// Distance text stays null when the result has no distance; otherwise mapView formats
			// it.
			if(f != null) {
				distanceText = mapView.formatDistance(f, null);
			}

			// Foursquare results get a dedicated large icon, every other source takes the icon of
			// its POI theme, and the flag that follows is true when that theme has a non-zero
			// colour attribute; each item gets its own ClickHandler bound to its result.
			ResultItem item = new ResultItem(
				(PoiSource.FOURSQUARE == result.getSource()) ? R.drawable.ai_foursquare_big : AbstractModelProvider.poiThemeAi(
					result.getSource()).iconResId,
				AbstractModelProvider.poiThemeAi(result.getSource()).colorAttr != 0,
				result.getName(), result.getAddress(), result.getDescription(), result.getRating(),
				result.getSource(),
				distanceText,
				result.getIconUrl(),
				AbstractModelProvider.emptyStateIconFor(result),
				new ClickHandler(this, 2, result));
			itemData.add(item);
		}

		this.adapter.setItems(itemData);
	}

	@Override
	public final void onEnabledChanged(boolean visible) {
		// The spinner is shown while enabled is true and removed from layout otherwise.
		spinner.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
