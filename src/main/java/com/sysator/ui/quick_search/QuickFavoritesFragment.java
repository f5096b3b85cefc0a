/*
 * Builds a vertical list whose rows are drawn by a QuickSearchDelegate, under the
 * QuickSearchActivity presenter named by PresenterBinding. Each new view gets a fresh adapter, and
 * the editing flag is only exposed through isEditing.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.DelegateAdapter;
import ndrive.EnumUtil;
import ndrive.DisplayUtils;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.QuickSearchActivity;
import ndrive.QuickSearchDelegate;
import ndrive.SpacingItemDecoration;

@PresenterBinding(QuickSearchActivity.class)
public class QuickFavoritesFragment extends PresenterFragment<QuickSearchActivity> {

    /**
     * Both views are assigned by QuickFavoritesFragment_ViewBinding.
     */
    @BindView(R.id.quick_search_fav_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.empty_favorites_image) EmptyStateView emptyListImageView;

    /**
     * Null until onViewCreated, then replaced each time the view is recreated.
     */
    public DelegateAdapter adapter;
    /** Whether the list is being edited (the empty-list hint stays hidden meanwhile). */
    public boolean editing;

    public final boolean isEditing() {
        return editing;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.quick_favorites_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mapView, overlayHost and soundPlayer are inherited fields passed through; the last
        // argument is 4 here, where the recents list passes 5.
        QuickSearchDelegate delegate = new QuickSearchDelegate(this, mapView, overlayHost, soundPlayer, 4);

        // A new adapter per view, so rows from an earlier view are not carried over.
        adapter = new DelegateAdapter(null, delegate);

        //Layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        EnumUtil.setupRecyclerView(recyclerView);

        // Adds a 1 dp spacing decoration, passed through dpToPx for the current context.
        recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(1.0F, getContext())));
    }
}
