/*
 * Shows the nearby screen for one place: a collapsing header with the place's image, name, address
 * and coordinates above a pager of tabs. The pager holds Categories, plus Discover when that
 * config flag is on. The place comes from the "searchResult" argument on first creation and from
 * saved state afterwards. With no place, populateViews shows an unknown-location placeholder, and
 * onCreateView subscribes to trafficService's source and hands its values to SearchResultConsumer.
 * Views are bound by ButterKnife in onCreateView before any of them are touched, and the pager is
 * built the first time populateViews sees a place.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evernote.android.state.State;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.common.views.FitBelowAppbarBehavior;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.route_planner.LocationWarningsPresenter;

import ndrive.AbstractModelProvider;
import ndrive.ActionBarController;
import ndrive.BaseFragment;
import ndrive.BlurTransform;
import ndrive.ClickDispatcher;
import ndrive.CollapsingToolbar;
import ndrive.CommonUtils;
import ndrive.ConfigFlags;
import ndrive.ObservableSetting;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import ndrive.DisplayUtils;
import ndrive.ErrorHandler;
import ndrive.ImageInfo;
import ndrive.ImageLoader;
import ndrive.ImageSource;
import ndrive.LogConfig;
import ndrive.Asn1OutputStream;
import ndrive.NearByFilter;
import ndrive.Observable3;
import ndrive.ResourceKey;
import ndrive.SearchResult2;
import ndrive.TabPagerAdapter;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;

public class NearByFragment extends BaseFragment {

    /**
     * Saved across recreation and read from the arguments only on first creation. Null selects the
     * placeholder layout in populateViews and the trafficService subscription in onCreateView.
     */
    @State
    SearchResult2 searchResult;
    /**
     * Overwritten from the "tabSelect" argument on every onCreate; only CATEGORIES changes
     * anything, by opening the second tab on a fresh start.
     */
    public NearByFilter tabSelect = NearByFilter.UNDEFINED;
    /** The place to show when none was handed in: its source gives it, then each change. */
    public ObservableSetting trafficService;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbar collapsingToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.header_fixed_components)
    View headerComponents;
    @BindView(R.id.backdrop)
    ImageView backdropImage;
    @BindView(R.id.backdrop_overlay)
    ImageView backdropOverlay;
    @BindView(R.id.backdrop_blur)
    ImageView backdropImageBlur;
    @BindView(R.id.collapsed_overlay)
    View collapsedOverlay;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.header_subtitle)
    TextView headerSubtitle;
    @BindView(R.id.header_coordinate)
    TextView headerCoordinate;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.fixed_content)
    ViewGroup fixedContent;
    @BindView(R.id.location_warnings_layout)
    ViewGroup locationWarningsLayout;
    @BindView(R.id.spinner)
    NSpinner spinner;
    @BindView(R.id.reverse_geocoding_container)
    View reverseGeocodingContainer;
    @BindView(R.id.nbanner)
    NBanner nBanner;
    /**
     * Saved across recreation and applied without animation in onCreateView.
     */
    @State
    boolean appBarExpanded = true;

    @Override
    public ResourceKey getTitleConfig() {
        return ResourceKey.NEARBY;
    }

    /**
     * These keys match the ones onCreate reads back.
     */
    public static Bundle createArguments(SearchResult2 searchResult, NearByFilter nearByFilter) {
        Bundle args = new Bundle();
        args.putSerializable("searchResult", searchResult);
        args.putSerializable("tabSelect", nearByFilter);
        return args;
    }

    /**
     * With no place it sets the placeholder header, shows the reverse-geocoding and
     * location-warning areas, hides the tabs and returns before any pager or image work.
     */
    public final void populateViews(Bundle savedInstanceState) {
        this.reverseGeocodingContainer.setVisibility(searchResult == null ? View.VISIBLE : View.GONE);
        this.locationWarningsLayout.setVisibility(searchResult == null ? View.VISIBLE : View.GONE);
        if (this.searchResult == null) {
            backdropImage.setImageResource(R.drawable.empty_state_discover);
            backdropOverlay.setImageResource(R.drawable.overlay_big_picture_30opacity);
            headerTitle.setGravity(Gravity.CENTER_HORIZONTAL);
            headerTitle.setText(getString(R.string.places_unknown_location));
            toolbarTitle.setText(getString(R.string.places_unknown_location));

            this.tabLayout.setVisibility(View.GONE);
            return;
        }
        headerTitle.setGravity(Gravity.START);
        backdropOverlay.setImageResource(R.drawable.overlay_big_opacity);

        // The tab strip shows only when the Discover tab is added too, so a lone Categories tab
        // gets no strip.
        this.tabLayout.setVisibility(ConfigFlags.isEnabled(R.bool.moca_search_discover_enabled) ? View.VISIBLE : View.GONE);

        // Built only once: later calls find the adapter set and leave the existing pages, and the
        // arguments they were made with, untouched.
        if (viewPager.getAdapter() == null) {
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this);
            if (ConfigFlags.isEnabled(R.bool.moca_search_discover_enabled)) {
                Bundle discoverArgs = new Bundle();
                discoverArgs.putSerializable("searchResult", this.searchResult);
                tabPagerAdapter.addTab(DiscoverFragment.class, discoverArgs, getResources().getString(R.string.places_discover_tab));
            }
            Bundle categoriesArgs = new Bundle();
            categoriesArgs.putSerializable("searchResult", this.searchResult);
            tabPagerAdapter.addTab(CategoriesFragment.class, categoriesArgs, getResources().getString(R.string.places_categories_tab));
            viewPager.setAdapter(tabPagerAdapter);
            this.tabLayout.setupWithViewPager(viewPager);
            // Example: with the flag on, the pages are [Discover, Categories], size 2, so a fresh
            // start with CATEGORIES opens index 1. With the flag off, Categories is the only page,
            // already at index 0, and no jump is made; a restore never jumps.
            if (tabPagerAdapter.pages.size() > 1 && savedInstanceState == null && this.tabSelect == NearByFilter.CATEGORIES) {
                viewPager.setCurrentItem(1);
            }
        }
        // A place image is loaded into the backdrop with BackdropBitmapListener attached. Without
        // one, a nonzero empty-state icon fills the backdrop and, through BlurTransform with 2 dp
        // in pixels, the blur view. With neither, no image is loaded here.
        ImageInfo image = this.searchResult.getImage();
        if (image != null) {
            ImageLoader.with(getContext()).asDrawable().load(((ImageSource) image.source).getUri()).withDefaults().listener(new BackdropBitmapListener(this)).into(backdropImage);
        } else if (AbstractModelProvider.emptyStateIconFor(this.searchResult) != 0) {
            ImageLoader.with(getContext()).asDrawable().load(AbstractModelProvider.emptyStateIconFor(this.searchResult)).withDefaults().into(this.backdropImage);
            ImageLoader.with(getContext()).asDrawable().load(AbstractModelProvider.emptyStateIconFor(this.searchResult)).withDefaults().transform(new BlurTransform(DisplayUtils.dpToPx(2F, requireContext()), 4), true).into(this.backdropImageBlur);
        }

        // An empty or null name gives an empty title even if displayName would return text.
        // Example: name "" sets the header title INVISIBLE, keeping its space, and puts the
        // address in both the subtitle and the toolbar title; in landscape the coordinate also
        // loses its padding.
        final String title = TextUtils.isEmpty(this.searchResult.getName()) ? "" : AbstractModelProvider.displayName(this.searchResult);
        if (!TextUtils.isEmpty(title)) {
            this.headerTitle.setText(title);
            this.headerTitle.setVisibility(View.VISIBLE);
            this.toolbarTitle.setText(title);
            this.headerSubtitle.setText(this.searchResult.getAddress());
        } else {
            this.headerTitle.setVisibility(View.INVISIBLE);
            this.headerSubtitle.setText(this.searchResult.getAddress());
            this.toolbarTitle.setText(this.searchResult.getAddress());
            if (this.isLandscape()) {
                headerCoordinate.setPadding(0, 0, 0, 0);
            }
        }
        // This runs in both branches, so getLocation() must not be null.
        this.headerCoordinate.setText(this.searchResult.getLocation().getText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //noinspection ResultOfObjectAllocationIgnored
        new LocationWarningsPresenter(this, R.string.no_gps, R.string.no_gps_call_to_action, new Asn1OutputStream(this, 28));
        this.tabSelect = (NearByFilter) getArguments().getSerializable("tabSelect");
        if (savedInstanceState == null) {
            this.searchResult = (SearchResult2) getArguments().getSerializable("searchResult");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.near_by_fragment, container, false);
        // Binding must come before any bound field is used below.
        ButterKnife.bind(this, rootView);
        ToolbarActivity toolbarActivity = (ToolbarActivity) getActivity();
        toolbarActivity.setToolbar(this.toolbar);
        ActionBarController ac = toolbarActivity.getActionBarController();
        if (ac != null) {
            ac.setHomeAsUpEnabled(true);
            ac.enableHomeButton();
            setHasOptionsMenu(false);
        }
        this.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 3));
        ThemeUtils.tintToolbarIcons(this.toolbar, R.attr.app_bar_icon_secondary_color);

        appBarLayout.addOnOffsetChangedListener(new NearByOffsetListener(this));
        // Restores the saved expanded or collapsed state without animation.
        appBarLayout.setExpanded(appBarExpanded, false);

        ((CoordinatorLayout.LayoutParams) fixedContent.getLayoutParams()).setBehavior(new FitBelowAppbarBehavior(appBarLayout));

        // Views are filled before the subscription below, so a missing place shows the placeholder
        // first.
        this.populateViews(savedInstanceState);

        // Only when no place was handed in or restored; trafficService must be set by now. Errors
        // go to an ErrorHandler on this fragment, the stream is wrapped by LogConfig and the
        // binding chain, and each value reaches SearchResultConsumer together with
        // savedInstanceState.
        if (this.searchResult == null) {
            final Observable3 searchResultObservable =
                    CommonUtils.fromSource(this.trafficService.source.observe())
                            .withErrorHandler(new ErrorHandler(this, 25))
                            .toObservable();
            ((Observable3) this.createBindingChain().transform((Observable3) LogConfig.of(null).apply(searchResultObservable)))
                    .subscribe(new SearchResultConsumer(this, savedInstanceState));
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The banner gets this fragment as its container once the view exists.
        this.nBanner.setContainer(this);
    }
}
