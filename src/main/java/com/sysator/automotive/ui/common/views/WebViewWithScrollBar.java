/*
 * WebView that tells every registered scrollbar to update each time computeScroll runs, which
 * Android does during drawing, so the bar follows flings as well as drags. The scroll metric
 * overrides only widen access to public so the scrollbar in this package can read them.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashSet;

import ndrive.WebViewScrollListener;

public class WebViewWithScrollBar extends WebView {

    public final HashSet<WebViewScrollListener> scrollListeners = new HashSet<>();

    public WebViewWithScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();

        for (WebViewScrollListener l : scrollListeners) {
            l.scrollBar.updateScrollBar();
        }
    }

    @Override
    public final int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public final int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public final int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }
}
