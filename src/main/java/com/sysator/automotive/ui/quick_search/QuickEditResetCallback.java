/*
 * Ends a delete by clearing the selection, pushing a null event to the presenter and asking the
 * fragment to dismiss itself.
 */
package com.sysator.automotive.ui.quick_search;

import ndrive.Action;

public final class QuickEditResetCallback implements Action {

    public final AutomotiveQuickDeleteFragment fragment;

    public QuickEditResetCallback(AutomotiveQuickDeleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.selectedIds.clear();
        fragment.presenter.events.onNext(null);
        fragment.requestDismiss();
    }
}
