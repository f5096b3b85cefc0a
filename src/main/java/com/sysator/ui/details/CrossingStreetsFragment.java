/*
 * Shows the crossing streets of one street: the street's name in a header, and the list from the
 * arguments in a vertical RecyclerView. onViewCreated installs the fragment's toolbar into the
 * hosting ToolbarActivity, then fills a DelegateAdapter that uses a BaseResultDelegate for each
 * listed result.
 */
package com.sysator.ui.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import java.util.List;

import ndrive.ActionBarController;
import ndrive.BaseResultDelegate;
import ndrive.BaseFragment;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.EnumUtil;
import ndrive.FragmentClickListener;
import ndrive.ResourceKey;
import ndrive.SearchResult2;
import ndrive.SpacingItemDecoration;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;

public class CrossingStreetsFragment extends BaseFragment {

    /* Views */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.crossing_streets_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.street_name_text)
    TextView streetName;

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DETAILS_INTERSECTION;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.crossing_streets_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set toolbar navigation button listener
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 21));

        // Set toolbar
        final ToolbarActivity act = (ToolbarActivity) getActivity();
        // The host must be a ToolbarActivity, or the cast above fails. The home button and options
        // menu are enabled only when the activity returns an action bar controller.
        act.setToolbar(toolbar);
        final ActionBarController actionBarController = act.getActionBarController();
        if (actionBarController != null) {
            actionBarController.setHomeButtonEnabled(true);
            actionBarController.refresh();
            setHasOptionsMenu(true);
        }

        // Get crossing streets from extra args
        List items = (List) getArguments().getSerializable("crossingStreets");
        // Both arguments must be present, since a missing streets result fails on getName(). The
        // crossingStreets list is raw and goes to the adapter unchanged.
        SearchResult2 streets = (SearchResult2) getArguments().getSerializable("streets");
        streetName.setText(streets.getName());

        // Set toolbar icons color
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
        // The delegate shares the fragment's mapView, overlayHost and soundPlayer fields.
        DelegateAdapter adapter = new DelegateAdapter(null, new BaseResultDelegate(mapView, overlayHost, soundPlayer, 1));
        adapter.setItems(items);

        // Set up crossing streets list
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        EnumUtil.setupRecyclerView(recyclerView);
        // Items are separated by 1 dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(1.0F, getContext())));
    }
}
