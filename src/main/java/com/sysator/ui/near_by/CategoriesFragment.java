/*
 * Shows a grid of categories for a SearchResult2 passed in the fragment arguments, with
 * CategoriesPresenter bound through the annotation. The recycler view gets an auto-fitting grid, a
 * DelegateAdapter with a CategoryResultDelegate for this fragment, and the empty-state view gets a
 * button listener.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.layout_managers.GridAutofitLayoutManager;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.CategoriesPresenter;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.EnumUtil;
import ndrive.FragmentClickListener;
import ndrive.FragmentLifecycleObserver;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.SearchResult2;

@PresenterBinding(CategoriesPresenter.class)
public class CategoriesFragment extends PresenterFragment<CategoriesPresenter> {

    /**
     * Restored from saved state on recreation, so the arguments are read only on first creation.
     */
    @State
    SearchResult2 searchResult;

    @BindView(R.id.category_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.no_maps)
    EmptyStateView noMapsView;

    public DelegateAdapter adapter;

    @Override
    public final int getLayoutResId() {
        return R.layout.categories_fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With saved state present, searchResult is left to the @State restore rather than re-read
        // from the arguments.
        if (savedInstanceState == null) {
            searchResult = (SearchResult2) getArguments().getSerializable("searchResult");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with null items; rows are set later through the adapter.
        adapter = new DelegateAdapter(null, new CategoryResultDelegate(this));
        addCallback(new FragmentLifecycleObserver(this, 2));
        // The grid is given a 112dp column width converted to pixels for this device's density.
        recyclerView.setLayoutManager(new GridAutofitLayoutManager(getContext(), DisplayUtils.dpToPx(112.0f, getContext())));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        EnumUtil.setupRecyclerView(recyclerView);
        noMapsView.setEmptyStateBtnListener(new FragmentClickListener(this, 19));
    }
}
