/*
 * Serves the details panel's drag detectors. The type decides how a drag offset becomes the
 * fragment's maximized percentage and which offset bounds apply. onDrag tells type 0 apart from
 * all others, while the offset bounds tell types 2, 3 and 4 apart from the rest. Every drag end
 * hands its offset to DetailsFragment.animateSlide.
 */
package com.sysator.ui.details;

import ndrive.DragListener;
import ndrive.PanelOffsetProvider;
import ndrive.SharedHelpers;

public final class DetailsDragCallback implements DragListener, PanelOffsetProvider {
    /**
     * Values 0, 2, 3 and 4 are told apart below. Any other value takes the default branches.
     */
    public final int type;
    public final DetailsFragment fragment;

    public DetailsDragCallback(DetailsFragment detailsFragment, int type) {
        this.type = type;
        fragment = detailsFragment;
    }

    @Override
    public void onDragEnd(final float offset) {
        // Drag end is the same for every type, so the switch has only a default branch.
        switch (this.type) {
            default: {
                DetailsFragment.animateSlide(fragment, offset);
                break;
            }
        }
    }

    @Override
    public boolean onDrag(final float offset) {
        switch (this.type) {
            case 0: {
                // A downward drag lowers the percentage. With a 1000 px panel, an offset of 250
                // gives a 0.25 ratio, so 0.75. True is returned only for offsets of zero or more.
                this.fragment.onMaximizedPercentageChanged(1.0f - SharedHelpers.clamp(0.0f, offset / this.fragment.maximizedDetails.getHeight()));
                return offset >= 0.0f;
            }
            default: {
                final DetailsFragment fragment = this.fragment;
                // An upward, negative drag raises the percentage. An offset of -400 on a 1000 px
                // panel gives 0.4, and the drag is always accepted.
                fragment.onMaximizedPercentageChanged(SharedHelpers.clamp(0.0f, -offset / fragment.maximizedDetails.getHeight()));
                return true;
            }
        }
    }

    @Override
    public int getMaxOffset() {
        switch (this.type) {
            case 2:
                return 0;
            case 3: {
                // The bound is the panel height less the app bar height, and less the banner
                // height when an update is pending. Example: 1000 - 150 - 0 = 850.
                return this.fragment.maximizedDetails.getHeight() - this.fragment.appBarLayout.getHeight() - (this.fragment.hasPendingUpdate ? this.fragment.bannerInlineBanner.getHeightWithBanner() : 0);
            }
            case 4:
                // This lets the panel move up by its full height.
                return -this.fragment.maximizedDetails.getHeight();
            default:
                return 0;
        }
    }

    @Override
    public int getMinOffset() {
        switch (this.type) {
            case 2:
                // The lower bound is the minimized toolbar's height, negated.
                return -this.fragment.minimizedToolbarContainer.getHeight();
            case 3:
                return 0;
            case 4:
                return 0;
            default: {
                final DetailsFragment fragment = this.fragment;
                // This mirrors type 3's upper bound with the sign flipped, and it also counts the
                // banner separator when an update is pending. Example: -1000 + 150 + 0 = -850.
                return -fragment.maximizedDetails.getHeight() + fragment.appBarLayout.getHeight() + (fragment.hasPendingUpdate ? fragment.bannerInlineBanner.getHeightWithBanner() + fragment.bannerSeparator.getHeight() : 0);
            }
        }
    }

    /** How far the panel moves between its two offsets. */
    public int getRange() {
        // With the type 3 example, where max is 850 and min is 0, the range is 850.
        return getMaxOffset() - getMinOffset();
    }
}
