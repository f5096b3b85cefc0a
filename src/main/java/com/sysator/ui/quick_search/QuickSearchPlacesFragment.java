package com.sysator.ui.quick_search;

import androidx.fragment.app.Fragment;

/** Quick search list of places; each place is resolved through the place resolver. */
public class QuickSearchPlacesFragment extends Fragment {
    public static final int VIEW_TYPE = 0;
    public Object placeResolver;
}
