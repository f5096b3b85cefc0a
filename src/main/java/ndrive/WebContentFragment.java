package ndrive;

import com.sysator.ui.settings.WebViewFragment;

/**
 * A web screen showing HTML content handed to it (ARG_CONTENT, a help centre article) instead of
 * loading a page; without content it loads ARG_URL like any web screen.
 */
public class WebContentFragment extends WebViewFragment {
    @Override
    public void loadInitialUrl() {
        String content = getArguments() != null ? getArguments().getString("ARG_CONTENT") : null;
        if (content == null) {
            super.loadInitialUrl();
            return;
        }
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
