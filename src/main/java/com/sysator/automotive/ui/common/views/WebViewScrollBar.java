/*
 * Connects ScrollBarView to a WebViewWithScrollBar, which calls updateScrollBar from its
 * computeScroll through the listener registered here. Content always counts as scrollable, so the
 * track and arrows show once a target is bound. Arrow clicks animate scrollY by half the web
 * view's height over 300 ms.
 */
package com.sysator.automotive.ui.common.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ndrive.SharedHelpers;
import ndrive.WebViewScrollListener;

public class WebViewScrollBar extends ScrollBarView {

    public WebViewWithScrollBar webView;
    public final WebViewScrollListener scrollListener = new WebViewScrollListener(this);

    public WebViewScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //region ==== ScrollBar implementation


    @Override
    public final boolean hasTarget() {
        return webView != null;
    }

    @Override
    public final void bindTarget(View view) {
        // Null fails this check too, so a target id that resolves to no view throws.
        if (!(view instanceof WebViewWithScrollBar)) {
            throw new RuntimeException("WebView not of correct type. Should use AutomotiveRecyclerView");
        }

        // Unregisters from any previous web view before switching.
        unbindTarget();

        webView = (WebViewWithScrollBar) view;
        webView.scrollListeners.add(scrollListener);
    }

    @Override
    public final void unbindTarget() {
        if (webView != null) {
            webView.scrollListeners.remove(scrollListener);
            webView = null;
        }
    }

    @Override
    public final boolean hasScrollableContent() {
        return true;
    }



    @Override
    public final void onTopClicked() {
        if (webView != null) {
            animateScrollBy((int) (-webView.getHeight() * 0.5f));
        }
    }

    @Override
    public final void onBottomClicked() {
        if (webView != null) {
            animateScrollBy((int) (webView.getHeight() * 0.5f));
        }
    }

    public final void animateScrollBy(int y) {
        // Animates the view's scrollY property starting from its current value; for example, a
        // height of 600 gives a 300 px move.
        ObjectAnimator anim = ObjectAnimator.ofInt(webView, "scrollY", webView.getScrollY(), webView.getScrollY() + y);
        anim.setDuration(300);
        anim.setInterpolator(SharedHelpers.defaultInterpolator());
        anim.start();
    }

    @Override
    public float getTotalRange() {
        return webView.computeVerticalScrollRange();
    }

    @Override
    public float getOffset() {
        // Clamps the offset to the range 0 to range minus extent: with a range of 3000 and an
        // extent of 800, an offset of 2300 reports 2200, so offset plus extent never exceeds the
        // range and the thumb stays inside the track.
        int scrollRange = Math.max(0, webView.computeVerticalScrollRange() - webView.computeVerticalScrollExtent());
        int scrollOffset = Math.max(0, Math.min(webView.computeVerticalScrollOffset(), scrollRange));

        return scrollOffset;
    }

    @Override
    public float getExtent() {
        return webView.computeVerticalScrollExtent();
    }

    //endregion

}
