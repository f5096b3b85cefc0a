package com.sysator.ui.near_by;

import android.os.Bundle;

import ndrive.Acceptor;
import ndrive.SearchResult2;

public final class SearchResultConsumer implements Acceptor {
    public final NearByFragment fragment;
    public final Bundle bundle;

    public SearchResultConsumer(NearByFragment nearByFragment, Bundle bundle) {
        this.fragment = nearByFragment;
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object obj) {
        SearchResult2 searchResult2 = (SearchResult2) obj;
        NearByFragment nearByFragment = this.fragment;
        // The result is stored before populateViews, so the views are built from it together with the
        // saved bundle.
        nearByFragment.searchResult = searchResult2;
        nearByFragment.populateViews(this.bundle);
    }
}
