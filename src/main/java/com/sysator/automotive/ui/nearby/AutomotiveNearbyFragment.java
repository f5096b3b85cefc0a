/*
 * Hosts the nearby-places screen for one SearchResult2: a header with its name and address, and a
 * pager with a categories tab, preceded by a discover tab when that feature flag is on. The result
 * comes from the fragment arguments on first creation or from saved state afterwards; when neither
 * supplies one, location fixes are turned into a result through ResultLoader. bindSearchResult
 * owns all header and pager setup and may run more than once, building the pager only the first
 * time. initialTab and noSearchResult, fixed in onCreate, steer which page opens and which header
 * text shows.
 */
package com.sysator.automotive.ui.nearby;

import ndrive.RxFunctions;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.route_planner.AutomotiveLocationWarningsPresenter;

import java.io.Serializable;

import ndrive.AbstractModelProvider;
import ndrive.BaseFragment;
import ndrive.ConfigFlags;
import ndrive.LocationService;
import ndrive.LocationFix;
import ndrive.FunctionAdapter;
import ndrive.FragmentClickListener;
import ndrive.Observable2;
import ndrive.ObservableFactory;
import ndrive.ResourceKey;
import ndrive.ResultLoader;
import ndrive.SearchResult2;
import ndrive.TabPagerAdapter;
import ndrive.NearByFilter;
import ndrive.TaskLambda;

public final class AutomotiveNearbyFragment extends BaseFragment {

	/**
	 * Key shared by this fragment's own arguments and the bundle it passes to each tab fragment.
	 */
	private static final String ARGS_SEARCH_RESULT = "searchResult";

	@State
	private SearchResult2 searchResult;

	/** The state saver reads the private field through this and writes it through setSearchResult. */
	public SearchResult2 getSearchResult() { return searchResult; }
	/**
	 * Set only in onCreate when no result is available; once true, bindSearchResult shows the
	 * call-to-action text instead of the place name, even for a result found later.
	 */
	public boolean noSearchResult;
	/**
	 * Tab asked for by the caller, UNDEFINED when none; only CATEGORIES changes the opening page.
	 */
	public NearByFilter initialTab;
	/**
	 * Read in onViewCreated only when there is no search result.
	 */
	public LocationService locationService;

	@BindView(R.id.nearby_view_pager) public ViewPager nearbyViewPager;
	@BindView(R.id.tabs) public TabLayout tabLayout;
	@BindView(R.id.toolbar) public AutomotiveToolbar toolbar;
	@BindView(R.id.reverse_geocoding_container) public View reverseGeocodingContainer;
	@BindView(R.id.actionbar_name_text) public TextView nameText;
	@BindView(R.id.actionbar_location_text) public TextView locationText;
	@BindView(R.id.fixed_content) public ViewGroup fixedContent;
	@BindView(R.id.location_warnings_layout) public ViewGroup locationWarningsLayout;

	@Override
	public final int getLayoutResId() {
		return R.layout.automotive_nearby_fragment;
	}

	@Override
	public final ResourceKey getTitleConfig() {
		return ResourceKey.NEARBY;
	}

	public final void setSearchResult(SearchResult2 searchResult) {
		this.searchResult = searchResult;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// "tabSelect" is optional. A missing value or anything that isn't a NearByFilter falls back to
		// UNDEFINED.
		Serializable serializable = requireArguments().getSerializable("tabSelect");
		NearByFilter tabtype;
		if(serializable instanceof NearByFilter) {
			tabtype = (NearByFilter) serializable;
		} else {
			tabtype = null;
		}
		this.initialTab = tabtype != null ? tabtype : NearByFilter.UNDEFINED;
		// On recreation the argument is not read again, so whatever value the field already holds
		// is kept.
		if(savedInstanceState == null) {
			Serializable serializable2 = requireArguments().getSerializable(ARGS_SEARCH_RESULT);
			SearchResult2 r;
			if(serializable2 instanceof SearchResult2) {
				r = (SearchResult2) serializable2;
			} else {
				r = null;
			}
			this.setSearchResult(r);
		}
		if(this.searchResult == null) {
			this.noSearchResult = true;
		}
		new AutomotiveLocationWarningsPresenter(this,
												R.string.no_gps,
												R.string.no_gps_call_to_action,
												true);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		toolbar.setMainMenuClickListener(new FragmentClickListener(this, 7));
		// fromSavedInstance is true whenever state is being restored, which keeps bindSearchResult
		// from overriding the page the pager comes back on.
		this.bindSearchResult(this.searchResult, savedInstanceState == null ? false : true);
		if(this.searchResult == null) {

			// Without a result, the current location is observed and loaded into a result, which
			// TaskLambda then binds. The fixes stream replays none, so a position known before the
			// screen opened comes first.
			LocationService location = this.locationService;
			LocationFix known = location.lastLocation();
			Observable2 observable = ObservableFactory.from(known == null ? location.fixes.observe() : location.fixes.observe().startWith(known));
			ResultLoader loader = new ResultLoader(this, 1);
			Observable2 results = observable.flatMap(new FunctionAdapter(loader, 16));

			results.compose(this.createInteractorSet())
				.subscribe(new FunctionAdapter(new TaskLambda(this, 6, savedInstanceState), 28), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
		}
	}

	/**
	 * With a null result it shows the unknown-location header, the reverse-geocoding and
	 * location-warning areas, and hides the tabs; with a result it hides those areas, builds the
	 * pager if needed and fills name and address.
	 */
	public final void bindSearchResult(SearchResult2 searchResult, boolean fromSavedInstance) {
		this.reverseGeocodingContainer.setVisibility(searchResult == null ? View.VISIBLE : View.GONE);
		this.locationWarningsLayout.setVisibility(searchResult == null ? View.VISIBLE : View.GONE);
		if(searchResult == null) {

			this.nameText.setText(this.getString(R.string.places_unknown_location));

			this.locationText.setVisibility(View.GONE);

			this.tabLayout.setVisibility(View.GONE);
		} else {
			// Tab visibility follows the flag on every bind, even when the pager adapter already
			// exists.
			this.tabLayout.setVisibility(ConfigFlags.isEnabled(R.bool.moca_search_discover_enabled) ? View.VISIBLE : View.GONE);
			// The pager is built only on the first bind with a result, so later binds update the
			// header text only.
			if(this.nearbyViewPager.getAdapter() == null) {
				TabPagerAdapter tabAdapter = new TabPagerAdapter(this);
				if(ConfigFlags.isEnabled(R.bool.moca_search_discover_enabled)) {
					Bundle bundle = new Bundle();
					bundle.putSerializable(ARGS_SEARCH_RESULT, searchResult);
					Class clazz = AutomotiveDiscoverFragment.class;
					String str = this.getResources().getString(R.string.places_discover_tab);
					tabAdapter.addTab(clazz, bundle, str);
				}

				Bundle bundle = new Bundle();
				bundle.putSerializable(ARGS_SEARCH_RESULT, searchResult);
				tabAdapter.addTab(AutomotiveCategoriesFragment.class, bundle,
							 this.getResources().getString(R.string.places_categories_tab));

				this.nearbyViewPager.setAdapter(tabAdapter);

				this.tabLayout.setupWithViewPager(this.nearbyViewPager);

				// With the flag on, pages are Discover at 0 and Categories at 1, and CATEGORIES
				// opens page 1; with it off there is one page, so no page is chosen.
				if((tabAdapter.pages.size() > 1) && !fromSavedInstance) {
					if(this.initialTab == NearByFilter.CATEGORIES) {
						this.nearbyViewPager.setCurrentItem(1);
					}
				}
			}
			String categoryName;
			// An empty or null name skips displayName and leaves categoryName empty, which leads
			// to the call-to-action text below.
			if(TextUtils.isEmpty(searchResult.getName())) {
				categoryName = "";
			} else {
				categoryName = AbstractModelProvider.displayName(searchResult);
			}
			if(TextUtils.isEmpty(categoryName) || this.noSearchResult) {
				this.nameText.setText(this.getResources().getString(R.string.nearby_places_call_to_action));
			} else {
				this.nameText.setText(categoryName);
			}

			this.locationText.setVisibility(View.VISIBLE);

			// The address line is shown again because a previous bind without a result may have
			// hidden it.
			this.locationText.setText(searchResult.getAddress());
		}
	}
}
