package com.sysator.ui.quick_search;

import androidx.fragment.app.Fragment;

/** Quick search list of favourites; its rows are built from the favourites repository. */
public class QuickSearchFavoritesFragment extends Fragment {
    public static final int VIEW_TYPE = 3;
    public Object favoritesRepository;
}
