/*
 * Shows a fixed empty-state screen chosen by the route type in dataStore. HOME and
 * SET_NAVIGATE_HOME select the home title, image and two text lines, and any other route type
 * selects the work ones. The route type is read anew for each choice.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.BaseFragment;
import ndrive.ResourceKey;
import ndrive.RouteType2;

public class QuickSearchEmptyStateFragment extends BaseFragment {

    /**
     * Assigned by QuickSearchEmptyStateFragment_ViewBinding.
     */
    @BindView(R.id.quick_search_empty_state_view) EmptyStateView emptyStateView;

    @Override
    public final ResourceKey getTitleConfig() {

        // HOME gives FAVOURITES_HOME, while any other value, null included, gives FAVOURITES_WORK.
        if (dataStore.getRouteType() == RouteType2.HOME
                || dataStore.getRouteType() == RouteType2.SET_NAVIGATE_HOME) {

            return ResourceKey.FAVOURITES_HOME;
        } else {
            return ResourceKey.FAVOURITES_WORK;
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.quick_search_empty_state_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The same home or work test picks the image, then the first line, then the second line,
        // so all three match as long as the route type does not change during this method.
        emptyStateView.setImage(dataStore.getRouteType() == RouteType2.HOME ||
            dataStore.getRouteType() == RouteType2.SET_NAVIGATE_HOME ?
            R.drawable.empty_favorites_home : R.drawable.empty_favorites_work);

        emptyStateView.setFirstLine(dataStore.getRouteType() == RouteType2.HOME ||
            dataStore.getRouteType() == RouteType2.SET_NAVIGATE_HOME ?
            R.string.favourites_home_lbl : R.string.favourites_work_lbl);

        emptyStateView.setSecondLine(dataStore.getRouteType() == RouteType2.HOME ||
            dataStore.getRouteType() == RouteType2.SET_NAVIGATE_HOME ?
            R.string.favourites_home_call_to_action : R.string.favourites_work_call_to_action);
    }
}
