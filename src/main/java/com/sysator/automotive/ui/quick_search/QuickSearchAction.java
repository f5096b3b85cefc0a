package com.sysator.automotive.ui.quick_search;

import android.view.View;

import ndrive.Acceptor;

/**
 * The car quick search screen's stream ends, as on the phone's: kind 0 keeps the typed text as the
 * query (saved with the screen), kind 1 shows the waiting spinner while a search runs (Boolean),
 * kind 2 shows the text buttons (clear) only while the query is not empty (Boolean: empty).
 */
public final class QuickSearchAction implements Acceptor {
    public final AutomotiveQuickSearchFragment fragment;
    public final int kind;

    public QuickSearchAction(AutomotiveQuickSearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                fragment.query = (String) value;
                return;
            case 1:
                fragment.waitingSpinner.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
                return;
            default:
                fragment.textButtons.setVisibility((Boolean) value ? View.GONE : View.VISIBLE);
                return;
        }
    }
}
