package com.sysator.automotive.ui.quick_search;

import android.view.View;

import ndrive.Acceptor;
import ndrive.Pair2;

/**
 * Shows the empty-state view while the flag (the first of the params/lifecycle pair) is true. Otherwise it is GONE, so it takes no layout
 * space.
 */
public final class QuickSearchEmptyStateListener implements Acceptor {

    public final AutomotiveQuickSearchTextFragment fragment;

    public QuickSearchEmptyStateListener(AutomotiveQuickSearchTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        fragment.emptyStateView.setVisibility(((Boolean) ((Pair2) t).first) ? View.VISIBLE : View.GONE);
    }
}
