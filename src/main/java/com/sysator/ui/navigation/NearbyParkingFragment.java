/*
 * Shows parking results near the destination in a list, with a spinner while the search runs and
 * an empty-state view when it ends with nothing. The presenter named in @PresenterBinding drives
 * the screen through the ParkingView callback showParkingResults, which feeds the adapter built in
 * onViewCreated. The layout and title key come from overrides, and the toolbar comes from the host
 * activity. showParkingResults relies on onViewCreated having run first, since adapter is assigned
 * there.
 */
package com.sysator.ui.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import java.util.List;

import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.EnumUtil;
import ndrive.NearbyParkingPresenter;
import ndrive.ParkingView;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.QuickSearchDelegate;
import ndrive.FragmentLifecycleObserver;
import ndrive.ResourceKey;
import ndrive.SpacingItemDecoration;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.ActionBarController;

@PresenterBinding(NearbyParkingPresenter.class)
public class NearbyParkingFragment extends PresenterFragment<NearbyParkingPresenter> implements ParkingView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.spinner)
    View spinner;
    @BindView(R.id.parking_lots_empty_view)
    View parkingLotsEmptyView;

    public DelegateAdapter adapter;

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.PARKING_NEAR_DESTINATION;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.nearby_parking_fragment;
    }

    @Override
    public final void showParkingResults(final List places, final boolean isFinished) {
        // The empty view shows only when the search is finished and the list is empty. For
        // example, finished with 0 places shows it; unfinished with 0 places keeps it hidden and
        // leaves the spinner visible.
        parkingLotsEmptyView.setVisibility(isFinished && places.isEmpty() ? View.VISIBLE : View.GONE);

        spinner.setVisibility(isFinished ? View.GONE : View.VISIBLE);
        // The list goes to the adapter on every call, so an unfinished call still updates what is
        // shown.
        adapter.setItems(places);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the host is a ToolbarActivity; any other host throws ClassCastException
        // here.
        final ToolbarActivity parentActivity = (ToolbarActivity) getActivity();

        parentActivity.setToolbar(toolbar);
        final ActionBarController actionBarController = parentActivity.getActionBarController();
        // The controller may be absent, so the home button is enabled only when one exists.
        if (actionBarController != null) {
            actionBarController.setHomeButtonEnabled(true);
        }
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);

        // The adapter has a single delegate, given this fragment and the inherited mapView,
        // overlayHost and soundPlayer fields.
        adapter = new DelegateAdapter(null,
                new QuickSearchDelegate(this, mapView, overlayHost, soundPlayer, 1));
        addCallback(new FragmentLifecycleObserver(this, 7));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fixed size tells RecyclerView that adapter changes don't alter its own size, so item
        // updates don't force a relayout of the list's bounds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        EnumUtil.setupRecyclerView(recyclerView);
        // Items are spaced by 1 dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(1.0f, getContext())));
    }
}
