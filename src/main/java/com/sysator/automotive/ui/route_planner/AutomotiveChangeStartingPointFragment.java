/*
 * Offers four fixed choices for the route's starting point: my location, search, recent places and
 * favourites. onViewCreated wires the toolbar menu, builds an adapter with one delegate for
 * SingleLineIconItem rows, adds 1dp dividers and sets the four rows. Every click handler is a
 * StartingPointClickListener on this fragment: code 0 for the toolbar menu and 1 to 4 for the
 * rows, in list order. The two view fields are filled by the generated binding class.
 */
package com.sysator.automotive.ui.route_planner;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveMultiTypeAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.Arrays;
import java.util.HashMap;

import ndrive.BaseFragment;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import androidx.recyclerview.widget.DefaultItemAnimator;
import ndrive.SingleLineIconItem;
import ndrive.StartingPointClickListener;
import ndrive.ThemeUtils;

public final class AutomotiveChangeStartingPointFragment extends BaseFragment {

    /**
     * Filled by the binding class and cleared to null by its unbind.
     */
    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;

    @BindView(R.id.recycler_view)
    public AutomotiveRecyclerView recyclerView;

    @Override
    public final int getLayoutResId() {
        // This layout must contain the toolbar and recycler_view ids, because the binding class
        // looks them up as required views.
        return R.layout.automotive_change_starting_point_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AutomotiveToolbar toolbar = this.toolbar;
        if (toolbar == null) {
            toolbar = null;
        }
        // The main menu button uses code 0, apart from the row codes 1 to 4.
        toolbar.setMainMenuClickListener(new StartingPointClickListener(this, 0));
        // Items start as null until setItems at the end; each SingleLineIconItem is drawn from
        // automotive_single_line_icon_row_item.
        DelegateAdapter adapterDelegate = new DelegateAdapter(
                null,
                new AutomotiveMultiTypeAdapterDelegate(SingleLineIconItem.class, R.layout.automotive_single_line_icon_row_item, 5)
        );

        // The divider is 1dp in the theme's divider colour, converted to pixels for the screen
        // density.
        DividerDecoration dividerDecoration = new DividerDecoration(adapterDelegate,
                new DividerDecoration3(
                        ThemeUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color),
                        DisplayUtils.dpToPx(1f, requireContext()),
                        1
                ),
                new HashMap());
        AutomotiveRecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            recyclerView = null;
        }
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The row count is fixed, so the RecyclerView need not measure itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapterDelegate);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(dividerDecoration);

        // Arrays.asList gives a fixed-size list. Only the first row gets a tint, the theme's
        // primary colour; the other three pass null.
        adapterDelegate.setItems(Arrays.asList(new SingleLineIconItem[]{
                new SingleLineIconItem(
                        R.drawable.ai_list_my_location,
                        ThemeUtils.resolveColor(requireContext(), R.attr.automotive_primary_color),
                        R.string.routeplanner_my_location_lbl,
                        new StartingPointClickListener(this, 1)
                ),
                new SingleLineIconItem(
                        R.drawable.ai_list_search,
                        null,
                        R.string.routeplanner_search_lbl,
                        new StartingPointClickListener(this, 2)
                ),
                new SingleLineIconItem(
                        R.drawable.ai_list_recent_places,
                        null,
                        R.string.routeplanner_recent_places_lbl,
                        new StartingPointClickListener(this, 3)
                ),
                new SingleLineIconItem(
                        R.drawable.ai_list_favourites,
                        null,
                        R.string.routeplanner_favourites_lbl,
                        new StartingPointClickListener(this, 4)
                )
        }));
    }
}
