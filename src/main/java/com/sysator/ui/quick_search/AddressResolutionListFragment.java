/*
 * Lists candidate results for an ambiguous address in a RecyclerView under its own toolbar.
 * onCreate reads the search result and the candidate list from the arguments. onCreateView sets up
 * the toolbar and an empty adapter backed by a QuickSearchDelegate. onViewCreated then hands the
 * list to the adapter, so items are set only once the view exists.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;

import java.util.List;

import ndrive.ActionBarController;
import ndrive.BaseFragment;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.EnumUtil;
import ndrive.QuickSearchDelegate;
import ndrive.ResourceKey;
import ndrive.SearchResult2;
import ndrive.SpacingItemDecoration;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;

public class AddressResolutionListFragment extends BaseFragment
{
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.toolbar) Toolbar toolbar;

    public SearchResult2 searchResult;
    /**
     * Untyped list read from the arguments and passed unchanged to the adapter.
     */
    public List resultsList;

    public DelegateAdapter adapter;

    @Override
    public final ResourceKey getTitleConfig()
    {
        return ResourceKey.ADDRESS_DISAMBIGUATION;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        searchResult = (SearchResult2) getArguments().getSerializable("searchResult");
        // If "resultsList" is absent, resultsList stays null and setItems later receives null as
        // is.
        resultsList = (List) getArguments().getSerializable("resultsList");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.address_resolution_list_fragment, container, false);
        ButterKnife.bind(this, view);

        // The host must be a ToolbarActivity, or the cast throws. The action bar controller may be
        // null, in which case no up arrow is enabled.
        final ToolbarActivity activity = (ToolbarActivity)getActivity();
        activity.setToolbar(toolbar);
        final ActionBarController actionBarController = activity.getActionBarController();
        if(actionBarController != null) {
            actionBarController.setDisplayHomeAsUpEnabled(true);
        }

        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);

        // mapView, overlayHost and soundPlayer are inherited fields, passed through to the
        // delegate that renders each row.
        final QuickSearchDelegate delegate = new QuickSearchDelegate(this, mapView, overlayHost, soundPlayer, 0);
        // The adapter starts with no items; onViewCreated fills it.
        adapter = new DelegateAdapter(null, delegate);

        // A fixed size tells RecyclerView that item changes do not resize the list itself. Rows
        // are separated by 1 dp of spacing.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        EnumUtil.setupRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(1, getContext())));

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        adapter.setItems(resultsList);
    }
}
