/*
 * Shows the streets that cross a given street as a list headed by that street's name. Both come
 * from the fragment arguments: "streets" supplies the header and "crossingStreets" the rows. A
 * single BaseResultDelegate renders the rows in a vertical list, separated by 1dp themed dividers.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.HashMap;
import java.util.List;

import ndrive.BaseFragment;
import ndrive.BaseResultDelegate;
import ndrive.DelegateAdapter;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.DisplayUtils;
import ndrive.FragmentClickListener;
import ndrive.ResourceKey;
import ndrive.SearchResult2;
import ndrive.ThemeUtils;

public class AutomotiveCrossingStreetsFragment extends BaseFragment {

    @BindView(R.id.toolbar) AutomotiveToolbar toolbar;
    @BindView(R.id.street_name_text) TextView streetName;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_crossing_streets_fragment;
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DETAILS_INTERSECTION;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setMainMenuClickListener(new FragmentClickListener(this, 3));
        // Both arguments are required in practice. A missing "streets" entry fails at the setText
        // call below, and the list is handed to the adapter without a check.
        List crossingStreets = (List) getArguments().getSerializable("crossingStreets");
        SearchResult2 streets = (SearchResult2) getArguments().getSerializable("streets");

        streetName.setText(streets.getName());

        // The adapter starts with no list and one delegate; setItems then supplies the rows.
        DelegateAdapter adapter = new DelegateAdapter(null, new BaseResultDelegate(mapView, overlayHost, soundPlayer, 0));
        adapter.setItems(crossingStreets);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size tells the RecyclerView that item changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        int dividerColor = ThemeUtils.resolveColor(getContext(), R.attr.automotive_list_cell_divider_color);
        int dividerThickness = DisplayUtils.dpToPx(1.0F, getContext());
        DividerDecoration3 divider =  new DividerDecoration3(dividerColor, dividerThickness, 1);
        // The mode map stays empty, so no row gets a per-item divider override.
        HashMap dividerModes = new HashMap<>();
        recyclerView.addItemDecoration(new DividerDecoration(adapter, divider, dividerModes));
    }
}
