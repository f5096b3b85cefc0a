/*
 * Pairs a TabLayout with a mutable changed flag that starts out false.
 */
package ndrive;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutHolder {
    public boolean changed;
    public final TabLayout tabLayout;

    public TabLayoutHolder(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
