/*
 * Acceptor that serves two DiscoverSearchFragment callbacks, chosen by the type given at
 * construction. Text is only stored in the fragment's query field, and the flag shows or hides the
 * fragment's text buttons.
 */
package com.sysator.ui.near_by;

import ndrive.Acceptor;
import android.view.View;

public final class DiscoverSearchConsumer implements Acceptor {
    public final int type;
    public final DiscoverSearchFragment fragment;

    public DiscoverSearchConsumer(DiscoverSearchFragment discoverSearchFragment, int i) {
        this.type = i;
        this.fragment = discoverSearchFragment;
    }

    // Type 0 receives the search text, any other type the text buttons visibility flag
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                // Only the fragment field is updated; nothing is forwarded to a presenter here.
                this.fragment.query = str;
                return;
            default:
                Boolean bool = (Boolean) obj;
                // XOR with true negates the flag, so the buttons are visible exactly when it is
                // false.
                this.fragment.textButtons.setVisibility(bool.booleanValue() ^ true ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
