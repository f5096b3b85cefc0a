package com.sysator.automotive.ui.quick_search;

import android.view.View;

import ndrive.Acceptor;

/**
 * Shows the empty-state view while the flag is true. Otherwise it is GONE, so it takes no layout
 * space.
 */
public final class QuickSearchEmptyStateListener implements Acceptor {

    public final AutomotiveQuickSearchTextFragment fragment;

    public QuickSearchEmptyStateListener(AutomotiveQuickSearchTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        fragment.emptyStateView.setVisibility(((Boolean) t) ? View.VISIBLE : View.GONE);
    }
}
