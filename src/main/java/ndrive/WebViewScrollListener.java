package ndrive;

import com.sysator.automotive.ui.common.views.WebViewScrollBar;

/**
 * Registered by a WebViewScrollBar with its web view; the web view redraws the bar through it on
 * every scroll step.
 */
public final class WebViewScrollListener {
    public final WebViewScrollBar scrollBar;

    public WebViewScrollListener(WebViewScrollBar scrollBar) {
        this.scrollBar = scrollBar;
    }
}
