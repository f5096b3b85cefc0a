/*
 * Refreshes the page counter label whenever the pager selects a page, then lets the fragment
 * update its navigation buttons.
 */
package com.sysator.automotive.ui.details;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class ScreenNumberPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final AutomotiveFullScreenImageFragment fragment;
    public final String format;

    public ScreenNumberPageListener(final AutomotiveFullScreenImageFragment fragment, final String format) {
        this.fragment = fragment;
        this.format = format;
    }

    @Override
    public final void onPageSelected(final int position) {
        final TextView screenNumber = fragment.screenNumber;
        // position is zero-based. So the first page of 5 images passes 1 and 5 to the format
        // string.
        screenNumber.setText(String.format(format, position + 1, fragment.searchResult.getImages().size()));
        fragment.updateNavigationButtons();
    }
}
