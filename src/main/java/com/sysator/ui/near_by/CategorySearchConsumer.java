/*
 * Acceptor that serves two CategorySearchFragment callbacks, selected by the type fixed at
 * construction. Text updates reach both the presenter's searchQuery and the fragment's own query
 * field, which the result delegate reads for highlighting. Flag updates drive the text buttons.
 */
package com.sysator.ui.near_by;

import ndrive.Acceptor;
import ndrive.Logger4;
import android.view.View;

public final class CategorySearchConsumer implements Acceptor {
    public final int type;
    public final CategorySearchFragment fragment;

    public CategorySearchConsumer(CategorySearchFragment categorySearchFragment, int i) {
        this.type = i;
        this.fragment = categorySearchFragment;
    }

    // Type 0 receives the search text, any other type the text buttons visibility flag
    @Override
    public final void accept(Object obj) {
        CategorySearchFragment categorySearchFragment = this.fragment;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                Logger4 logger = CategorySearchFragment.LOG;
                // The presenter's searchQuery is set before the fragment copy is updated, so both
                // end up holding the same string.
                categorySearchFragment.getPresenter().searchQuery.setValue(str);
                categorySearchFragment.query = str;
                return;
            default:
                Boolean bool = (Boolean) obj;
                // XOR with true negates the flag: the buttons show when it is false and hide when
                // it is true.
                categorySearchFragment.textButtons.setVisibility(bool.booleanValue() ^ true ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
