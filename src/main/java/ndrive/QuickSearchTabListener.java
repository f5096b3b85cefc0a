package ndrive;

import android.util.SparseIntArray;

import com.google.android.material.tabs.TabLayout;
import com.sysator.ui.quick_search.QuickSearchTextFragment;

/**
 * The quick search result tabs (kind 0): picking a tab scrolls the list to the first row of that
 * tab's section, when the results have one.
 */
public final class QuickSearchTabListener implements TabLayout.OnTabSelectedListener {
    public final QuickSearchTextFragment fragment;
    public final int kind;

    public QuickSearchTabListener(QuickSearchTextFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();
        if (fragment.tabState == null || index < 0 || index >= fragment.availableTabs().size()) {
            return;
        }
        SearchResultType type = fragment.availableTabs().get(index);
        int position = ((SparseIntArray) fragment.tabState.first).get(type.ordinal(), -1);
        if (position >= 0) {
            fragment.selectedTab = type;
            fragment.layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
    }
}
