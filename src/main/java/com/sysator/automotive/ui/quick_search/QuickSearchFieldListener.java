/*
 * Serves three streams of the search fragment, chosen by kind: 0 stores the query string, 1
 * toggles the waiting spinner, and any other kind hides the text buttons when true.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import ndrive.Acceptor;

public final class QuickSearchFieldListener implements Acceptor {

    public final AutomotiveQuickSearchFragment fragment;

    /**
     * Fixed at construction; each value other than 0 and 1 falls through to the default branch.
     */
    public final int kind;

    public QuickSearchFieldListener(AutomotiveQuickSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                fragment.query = (String) t;
                break;
            case 1:
                Boolean hasFocus = (Boolean) t;
                // True shows the spinner; false makes it GONE, so it takes no layout space.
                fragment.waitingSpinner.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                break;
            default:
                t = (Boolean) t;
                fragment.textButtons.setVisibility(((Boolean) t) ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
