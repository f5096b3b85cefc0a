/*
 * Shown when quick search has no query. It offers recents and favourites tabs, a my-location
 * button that is visible only when location is available, and an entry to nearby places. The pager
 * opens on a tab given in the arguments, and only on first creation.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.near_by.NearByFragment;

import ndrive.BaseFragment;
import ndrive.LocationController;
import ndrive.NearByFilter;
import ndrive.QuickSearchTab;
import ndrive.TabPagerAdapter;

public class EmptyQuickSearchFragment extends BaseFragment
{
    @BindView(R.id.my_location_btn) View myLocationBtn;
    @BindView(R.id.tabs) TabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;

    /**
     * UNDEFINED means no tab preference; onCreate overwrites it from the arguments.
     */
    public QuickSearchTab initTab = QuickSearchTab.UNDEFINED;

    public LocationController locationController;

    @Override
    public final int getLayoutResId()
    {
        return R.layout.empty_quick_search_fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initTab = (QuickSearchTab) getArguments().getSerializable("initTab");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // locationController must be injected before the view is created. Visibility is decided
        // once here and is not updated elsewhere in this class.
        myLocationBtn.setVisibility(locationController.getStatus().myLocationAvailable ? View.VISIBLE : View.GONE);

        final TabPagerAdapter adapter = new TabPagerAdapter(this);

        // Tabs are added in this order, and QuickSearchTab.position is used below as an index into
        // it: recents at 0, favourites at 1.
        adapter.addTab(QuickRecentsFragment.class, null, getString(R.string.search_recents_tab));
        adapter.addTab(QuickFavoritesFragment.class, null, getString(R.string.search_favourites_tab));

        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        // Skipped on restore so the pager keeps its restored page.
        if (savedInstanceState == null && initTab != QuickSearchTab.UNDEFINED) {
            viewPager.setCurrentItem(initTab.position);
        }
    }

    @OnClick
    public void onMyLocationChecked()
    {
        locationController.centerOnMyLocation(null);
    }

    @OnClick
    public void onNearbyPlacesClicked()
    {
        // Opens the nearby screen with null as the first argument and an UNDEFINED filter.
        navigateTo(NearByFragment.createArguments(null, NearByFilter.UNDEFINED), NearByFragment.class);
    }
}
