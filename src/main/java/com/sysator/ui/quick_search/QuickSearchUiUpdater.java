/*
 * Applies one emitted value to a search fragment, with kind choosing the effect. Kinds 0 to 3 cast
 * the target to QuickSearchFragment and set the search box text, store the query, or toggle the
 * spinner or the empty-state controls. Any other kind forwards the string to the querySubject of a
 * QuickSearchTextFragment presenter.
 */
package com.sysator.ui.quick_search;

import ndrive.Acceptor;
import ndrive.BaseFragment;
import android.view.View;

public final class QuickSearchUiUpdater implements Acceptor {
    public final BaseFragment target;
    public final int kind;

    public QuickSearchUiUpdater(BaseFragment target, int kind) {
        this.kind = kind;this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        BaseFragment t = this.target;
        switch (this.kind) {
            case 0 : {
                ((QuickSearchFragment) t).searchBox.setText((String) obj); return;
            } case 1 : {
                ((QuickSearchFragment) t).query = (String) obj; return;
            } case 2 : {
                Boolean visible = (Boolean) obj;
                ((QuickSearchFragment) t).waitingSpinner.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE); return;
            } case 3 : {
                // True shows the empty-text container and microphone and hides the text buttons;
                // false does the opposite.
                Boolean empty = (Boolean) obj;
                QuickSearchFragment fragment = (QuickSearchFragment) t;
                fragment.emptyTextFragmentContainer.setVisibility(empty.booleanValue() ? View.VISIBLE : View.GONE);
                fragment.microphone.setVisibility(empty.booleanValue() ? View.VISIBLE : View.GONE);
                fragment.textButtons.setVisibility(!empty.booleanValue() ? View.VISIBLE : View.GONE); return;
            }
            default :
            ((QuickSearchTextFragment) t).getPresenter().querySubject.onNext((String) obj); return;
        }
    }
}
