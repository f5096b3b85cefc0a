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
    public final void accept(Object value) {
        SearchResult2 result = (SearchResult2) value;
        NearByFragment nearByFragment = this.fragment;
        // The result is stored before populateViews, so the views are built from it together with the
        // saved bundle.
        nearByFragment.searchResult = result;
        nearByFragment.populateViews(this.bundle);
    }
}
