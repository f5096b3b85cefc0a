/*
 * Lists parking near the destination, with its presenter bound through the PresenterBinding
 * annotation. onAttach injects the fragment's services, and onViewCreated builds the toolbar,
 * empty state, adapter and list. The presenter then calls showParkingResults, which sets the empty
 * view and spinner from the loaded flag and passes the items to the adapter.
 */
package com.sysator.automotive.ui.navigation;

import androidx.recyclerview.widget.DefaultItemAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.HashMap;
import java.util.List;

import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.FragmentClickListener;
import ndrive.FragmentLifecycleObserver;
import ndrive.IconProvider;
import ndrive.NearbyParkingPresenter;
import ndrive.ParkingView;
import ndrive.ParkingItemListener;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.ThemeUtils;

@PresenterBinding(NearbyParkingPresenter.class)
public class AutomotiveNearbyParkingFragment extends PresenterFragment<NearbyParkingPresenter> implements ParkingView {
    @BindView(R.id.recycler_view) AutomotiveRecyclerView recyclerView;
    @BindView(R.id.nearby_parking_empty_view) View nearbyParkingEmptyView;
    @BindView(R.id.nearby_parking_empty_state) AutomotiveEmptyStateView nearbyParkingEmptyState;
    @BindView(R.id.toolbar) AutomotiveToolbar toolbar;
    @BindView(R.id.waiting_spinner) View spinner;

    public IconProvider emptyStateImageSource;
    public DelegateAdapter adapter;

    @Override public final int getLayoutResId() {
        return R.layout.automotive_nearby_parking_fragment;
    }

    @Override public final ResourceKey getTitleConfig() {
        return ResourceKey.PARKING_NEAR_DESTINATION;
    }

    /**
     * Three cases are possible. Loaded with no items shows the empty view and hides the spinner.
     * Loaded with items hides both. Not yet loaded shows the spinner and hides the empty view,
     * even when the list is empty. The adapter is created in onViewCreated, so this method relies
     * on that having run.
     */
    @Override public final void showParkingResults(final List items, final boolean loaded) {
        nearbyParkingEmptyView.setVisibility(loaded && items.isEmpty() ? View.VISIBLE : View.GONE);
        spinner.setVisibility(loaded ? View.GONE : View.VISIBLE);
        adapter.setItems(items);
    }

    @Override public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Injection runs after super.onAttach, so fields such as emptyStateImageSource are set
        // before onViewCreated reads them.
        Application.currentInstance.injectObject(this);
    }

    @Override public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setMainMenuClickListener(new FragmentClickListener(this, 8));
        nearbyParkingEmptyState.setImage(emptyStateImageSource.getNothingNearbyIllustration());
        final ParkingItemListener listener = new ParkingItemListener(this, mapView, overlayHost, imageLoader, 0);
        // The adapter starts with null items. Its rows get the listener, which holds the map view,
        // overlay host and image loader.
        adapter = new DelegateAdapter(null, listener);
        addCallback(new FragmentLifecycleObserver(this, 0));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list's own size does not change with item changes, which allows
        // setHasFixedSize(true).
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider colour comes from the theme attribute, and its thickness is 1 dp converted
        // to pixels for this context.
        final DividerDecoration3 divider = new DividerDecoration3(
                ThemeUtils.resolveColor(getContext(), R.attr.automotive_list_cell_divider_color),
                DisplayUtils.dpToPx(1.0f, getContext()),
                1);
        recyclerView.addItemDecoration(new DividerDecoration(adapter, divider, new HashMap<>()));
    }
}
