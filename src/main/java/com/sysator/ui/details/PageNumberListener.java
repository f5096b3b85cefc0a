/*
 * Updates a full-screen image pager's page counter when a page is selected. Type 0 takes the total
 * from a FullScreenImageFragment's search result images, and any other type takes it from a
 * GalleryFullScreenImageFragment's image list. The fragment must be of the class that matches the
 * type, or the cast throws.
 */
package com.sysator.ui.details;

import ndrive.BaseFragment;
import androidx.viewpager.widget.ViewPager;

public final class PageNumberListener extends ViewPager.SimpleOnPageChangeListener {

    public final int type;
    public final BaseFragment fragment;
    /**
     * The format receives the one-based page number and then the total.
     */
    public final String format;

    public PageNumberListener(final BaseFragment fragment, final String format, final int type) {
        super();
        this.type = type;
        this.fragment = fragment;
        this.format = format;
    }

    @Override
    public final void onPageSelected(final int position) {
        switch (this.type) {
            default: {
                final GalleryFullScreenImageFragment galleryFullScreenImageFragment = (GalleryFullScreenImageFragment) this.fragment;
                // The position is zero-based, so it is shifted by one. Example: position 2 of 5
                // images fills the format with 3 and 5.
                galleryFullScreenImageFragment.screenNumber.setText(String.format(this.format, position + 1, galleryFullScreenImageFragment.imageList.size()));
                return;
            }
            case 0: {
                final FullScreenImageFragment fullScreenImageFragment = (FullScreenImageFragment) this.fragment;
                fullScreenImageFragment.screenNumber.setText(String.format(this.format, position + 1, fullScreenImageFragment.searchResult.getImages().size()));
                return;
            }
        }
    }
}
