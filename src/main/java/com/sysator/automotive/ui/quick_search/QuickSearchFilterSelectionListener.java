/*
 * Turns a ViewPager page change into the next value of activeFilterGroup, picked from the visible
 * filter groups.
 */
package com.sysator.automotive.ui.quick_search;

import androidx.viewpager.widget.ViewPager;


public final class QuickSearchFilterSelectionListener extends ViewPager.SimpleOnPageChangeListener {

    public final AutomotiveQuickSearchTextFragment fragment;

    public QuickSearchFilterSelectionListener(AutomotiveQuickSearchTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // The page position indexes getVisibleFilterGroups() directly, so that list must have the
        // same order and size as the pager's pages.
        fragment.activeFilterGroup.onNext(fragment.getVisibleFilterGroups().get(position));
    }
}
