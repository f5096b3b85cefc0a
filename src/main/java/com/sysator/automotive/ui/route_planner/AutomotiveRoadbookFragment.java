/*
 * Shows the roadbook list for a RoadbookPresenter bound through the class annotation.
 * onViewCreated wires the toolbar menu and builds an adapter with a DetailsAdapterDelegate that
 * uses the map view. It then sets up the list with a linear layout, default animations and 1dp
 * themed dividers. No items are set here, so the list starts empty with null items.
 */
package com.sysator.automotive.ui.route_planner;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.lists.adapter_delegate.DetailsAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.HashMap;

import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import androidx.recyclerview.widget.DefaultItemAnimator;
import ndrive.MainMenuClickListener;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.RoadbookPresenter;
import ndrive.ThemeUtils;

/**
 * The annotation names the presenter type that PresenterFragment works with for this screen.
 */
@PresenterBinding(RoadbookPresenter.class)
public class AutomotiveRoadbookFragment extends PresenterFragment<RoadbookPresenter> {

    @BindView(R.id.recycler_view)
    AutomotiveRecyclerView recyclerView;

    @BindView(R.id.toolbar)
    AutomotiveToolbar toolbar;

    /**
     * Null until onViewCreated creates it.
     */
    public DelegateAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_roadbook_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar menu button goes to a MainMenuClickListener on this fragment with code 5.
        toolbar.setMainMenuClickListener(new MainMenuClickListener(this, 5));

        // The delegate gets the fragment's map view.
        DetailsAdapterDelegate callback = new DetailsAdapterDelegate(mapView);
        adapter = new DelegateAdapter(null, callback);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Content changes do not resize the RecyclerView, so it can skip measuring itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The divider is one density-independent pixel, converted to pixels, in the theme's
        // divider colour.
        recyclerView.addItemDecoration(new DividerDecoration(adapter, new DividerDecoration3(
                ThemeUtils.resolveColor(getContext(), R.attr.automotive_list_cell_divider_color),
                DisplayUtils.dpToPx(1f, getContext()),
                1
        ), new HashMap()));
    }
}
