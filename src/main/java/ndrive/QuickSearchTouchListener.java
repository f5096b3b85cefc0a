/*
 * Filters touches on quick-search category tabs. It returns true, consuming the touch, when the
 * category currently has no tab, and false, letting the touch through, when it has one. Mode 0
 * reads the automotive fragment's current SearchTabsState; every other mode reads the regular
 * fragment's tabState pair.
 */
package ndrive;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment;
import com.sysator.ui.quick_search.QuickSearchTextFragment;

public final class QuickSearchTouchListener implements View.OnTouchListener {

    /** 0 for the automotive fragment, anything else for the regular one. */
    public final int mode;

    public final BaseFragment fragment;

    public final SearchResultType category;

    public QuickSearchTouchListener(BaseFragment baseFragment, SearchResultType quickSearchCategory, int i) {
        this.mode = i;
        this.fragment = baseFragment;
        this.category = quickSearchCategory;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                SearchTabsState state = (SearchTabsState) ((AutomotiveQuickSearchTextFragment) this.fragment).paramsSubject.getValue();
                // The touch is consumed when no state has been published yet, or when groups holds
                // nothing at the category's ordinal.
                return state != null ? !(state.groups.get(this.category.ordinal()) != null) : true;
            }
            default: {
                Pair2 tabState = ((QuickSearchTextFragment) this.fragment).tabState;
                boolean consumed = true;
                if (tabState != null) {
                    int ordinal = this.category.ordinal();
                    // tabState.first maps a category ordinal to a tab index, with -1 as the
                    // missing default. For example, ordinal 2 mapped to 1 gives 1 >= 0, so
                    // consumed becomes false.
                    consumed = !(((SparseIntArray) tabState.first).get(ordinal, -1) >= 0);
                }
                return consumed;
            }
        }
    }
}
