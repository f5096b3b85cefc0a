/*
 * Abstract base for an automotive quick-search edit screen. It supplies the layout, holds the
 * bound toolbar, delete action and list, and sets the toolbar's main menu listener once the view
 * exists. It also carries a saved set of string ids, a presenter built with the fragment, and
 * three public data fields.
 */
package com.sysator.automotive.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.HashSet;

import ndrive.BaseFragment;
import ndrive.FavoritesRepository;
import ndrive.FragmentClickListener;
import ndrive.HistorySource;
import ndrive.LocationService;
import ndrive.Repository2;

public abstract class AutomotiveQuickEditFragment extends BaseFragment {

    @BindView(R.id.toolbar) AutomotiveToolbar toolbar;
    @BindView(R.id.actionbar_delete) View actionbarDelete;
    @BindView(R.id.recycler_view) AutomotiveRecyclerView recyclerView;

    @State HashSet<String> selectedIds = new HashSet<>();
    /**
     * Built with this fragment when the object is constructed, so it exists before any lifecycle
     * callback runs.
     */
    public final Repository2 presenter = new Repository2(this);
    public LocationService configProvider;
    public FavoritesRepository favourites;
    public HistorySource historySource;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_quick_edit_fragment;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is read here, so it must already hold the view set by the view binding
        // class; the listener gets this fragment and code 11.
        toolbar.setMainMenuClickListener(new FragmentClickListener(this, 11));
    }

}
