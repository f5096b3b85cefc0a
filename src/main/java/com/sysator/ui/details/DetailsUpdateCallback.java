/*
 * A single Acceptor whose type picks both the action and the target's class. Type 0 re-applies the
 * details layout on a DetailsFragment: percentage, drag areas and map viewport. Type 1 applies the
 * update banner's visibility to a DetailsFragment. Any other type forwards a DetailsState to a
 * DetailsPresenter's subject. The target and result must match the type, or the casts throw
 * ClassCastException.
 */
package com.sysator.ui.details;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.sysator.app.Application;

import ndrive.Acceptor;
import ndrive.DetailsState;
import ndrive.DisplayUtils;
import ndrive.ThemeUtils;

public final class DetailsUpdateCallback implements Acceptor {
    /**
     * Types 0 and 1 expect a DetailsFragment as the target, and any other value expects a
     * DetailsPresenter.
     */
    public final int type;

    public final Object target;

    public DetailsUpdateCallback(Object target,int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        switch (type) {

            case 0: {
                Integer ignored = (Integer) result;
                DetailsFragment fragment = (DetailsFragment) target;
                // This re-applies the percentage for the current end state: 1 when maximized and 0
                // otherwise.
                fragment.onMaximizedPercentageChanged(fragment.maximized ? 1 : 0);

                // The mini header can be dragged across the whole width
                final RectF rect = new RectF(ThemeUtils.boundsInAncestor(fragment.miniHeader, fragment.dragDetector));
                // Only the mini header's vertical span is kept from its bounds, and the horizontal
                // limits are widened.
                rect.left = 0;
                rect.right = Float.MAX_VALUE;
                fragment.dragDetector.setDraggableRect(rect);

                // The maximized detector accepts drags anywhere below the app bar's measured
                // height.
                final RectF maximizedRect = new RectF(0, 0, Float.MAX_VALUE, Float.MAX_VALUE);
                maximizedRect.top = fragment.appBarLayout.getMeasuredHeight();
                fragment.maximizedDetailsDragDetector.setDraggableRect(maximizedRect);

                // The map viewport lies between the minimized toolbar and the mini header. For
                // example, a 1000 px tall panel with an 80 px toolbar and a 200 px header gives
                // top 80 and bottom 800.
                final Rect viewPortBounds = new Rect(0, fragment.minimizedToolbarContainer.getHeight(),
                        fragment.maximizedDetails.getWidth(), fragment.maximizedDetails.getHeight() - fragment.miniHeader.getHeight());

                // The presenter gets the fit flag, 20 dp converted to pixels, and the viewport.
                fragment.getPresenter().showPlaceInRect(fragment.shouldFitToBox, DisplayUtils.dpToPx(20f, Application.currentInstance), viewPortBounds);

                // The fit flag is used once. Later calls pass false until something sets it again.
                fragment.shouldFitToBox = false;
                break;
            }

            case 1: {
                Boolean bannerVisible = (Boolean) result;
                DetailsFragment fragment = (DetailsFragment) target;
                // DetailsDragCallback reads this flag for its offset bounds, so it is stored
                // before the percentage is re-applied.
                fragment.hasPendingUpdate = bannerVisible;
                fragment.bannerSeparator.setVisibility(bannerVisible ? View.VISIBLE : View.GONE);
                // The mini padding reserves the banner height, and the scroll padding also adds
                // the separator. Both are 0 when no update is pending.
                ThemeUtils.setLayoutHeight(fragment.miniBannerPadding, fragment.hasPendingUpdate ? fragment.bannerInlineBanner.getHeightWithBanner() : 0);
                ThemeUtils.setLayoutHeight(fragment.scrollViewPadding, fragment.hasPendingUpdate ? fragment.bannerInlineBanner.getHeightWithBanner() + fragment.bannerSeparator.getHeight() : 0);
                // The stored percentage is re-applied with the new flag and paddings in place.
                fragment.onMaximizedPercentageChanged(fragment.maximizedPercentage);

                break;
            }

            default:
                // The state is passed unchanged to subscribers of the presenter's
                // detailsStateSubject.
                DetailsState detailsState = (DetailsState) result;
                ((DetailsPresenter) target).detailsStateSubject.onNext(detailsState);
        }
    }
}
