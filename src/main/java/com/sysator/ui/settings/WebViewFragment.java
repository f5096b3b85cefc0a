/*
 * Shows a web page inside a fragment, with a toolbar, a loading spinner and an empty-state view.
 * onCreate reads the title, the URL and the link flag from the arguments. onViewCreated then sets
 * up the toolbar, configures the WebView, installs a chain of web view clients, and either
 * restores saved WebView state or loads the URL. onSaveInstanceState stores WebView state only
 * when a page has an original URL, and writes the flag that onViewCreated checks on recreation.
 * Subclasses can override createWebViewClient and loadInitialUrl to change how pages are handled
 * and what is loaded first.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;

import java.util.HashMap;
import java.util.Map;

import ndrive.ActionBarController;
import ndrive.BaseFragment;
import ndrive.DelegatingWebViewClient;
import ndrive.FragmentWebViewClient;
import ndrive.ResourceKey;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.TouchConsumer;

public class WebViewFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.web_view_loading_progress)
    NSpinner webViewLoadingProgress;
    @BindView(R.id.empty_view)
    EmptyStateView emptyView;

    /**
     * Defaults used when there are no arguments: no title, no URL (so nothing loads), and
     * openLinksInBrowser true, which puts the extra FragmentWebViewClient into the chain.
     */
    public String title = null;
    public String url = null;
    public boolean openLinksInBrowser = true;

    @Override
    public final int getLayoutResId() {
        return R.layout.webview_fragment;
    }

    /**
     * Returns the ResourceKey stored under SCREEN in the arguments, or null if there are no
     * arguments or no such entry. A value of another type throws ClassCastException.
     */
    @Override
    public ResourceKey getTitleConfig() {
        if (getArguments() != null) {
            ResourceKey key = (ResourceKey) getArguments().getSerializable("SCREEN");
            if (key != null) {
                return key;
            }
        }

        return null;
    }

    public final WebView getWebView() {
        return webView;
    }

    /**
     * Builds four clients in a fixed order and links each to the next through its delegate field,
     * returning the head. When openLinksInBrowser is false, the third slot is a plain
     * DelegatingWebViewClient.
     */
    public WebViewClient createWebViewClient() {
        DelegatingWebViewClient[] clients = {
                new WebViewErrorClient(this),
                new FragmentWebViewClient(this, 0),
                openLinksInBrowser ? new FragmentWebViewClient(this, 2) : new DelegatingWebViewClient(),
                new FragmentWebViewClient(this, 1)
        };
        // Chain the clients so that each one hands over to the next
        DelegatingWebViewClient first = null;
        DelegatingWebViewClient previous = null;
        // The loop bound matches the array's four entries. first is set on the first pass, so with
        // this array the final null check never returns the fallback.
        for (int i = 0; i < 4; i++) {
            DelegatingWebViewClient client = clients[i];
            if (first == null) {
                first = client;
            } else {
                previous.delegate = client;
            }
            previous = client;
        }
        return first == null ? new DelegatingWebViewClient() : first;
    }

    public void loadInitialUrl() {
        // A null or empty url loads nothing and leaves the WebView blank. When a URL is loaded,
        // the headers map is passed empty.
        if (!TextUtils.isEmpty(url)) {
            Map<String, String> headers = new HashMap<>();
            webView.loadUrl(url, headers);
        }
    }

    public final void showEmptyState(boolean noInternet) {
        emptyView.setImage(noInternet ? R.drawable.edge_no_internet_connection : R.drawable.edge_all_system_error);
        emptyView.setFirstLine(noInternet ? R.string.no_internet_connection_warning : R.string.service_unavailable_warning);
        emptyView.setSecondLine(noInternet ? R.string.no_internet_connection_call_to_action : R.string.try_again_later_call_to_action);
        emptyView.setVisibility(View.VISIBLE);
    }

    public final void setLoadingVisible(boolean visible) {
        webViewLoadingProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString("ARG_TITLE");
            // The URL defaults to empty so loadInitialUrl skips loading when none is given. The
            // link flag keeps its field default of true when absent.
            url = getArguments().getString("ARG_URL", "");
            openLinksInBrowser = getArguments().getBoolean("ARG_OPEN_LINKS_IN_BROWSER", openLinksInBrowser);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any page still loading while the fragment is paused. webView must already be bound
        // here.
        webView.stopLoading();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves only when a page has an original URL. A fragment that never loaded anything
        // therefore calls loadInitialUrl again when it is recreated.
        if (webView != null && !TextUtils.isEmpty(webView.getOriginalUrl())) {
            outState.putBoolean("hasWebViewState", true);
            webView.saveState(outState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity is cast without a check, so the host must be a ToolbarActivity.
        ToolbarActivity activity = (ToolbarActivity) getActivity();
        activity.setToolbar(toolbar);
        ActionBarController actionBarController = activity.getActionBarController();
        // Without an action bar controller, the title, home button and options menu are not set
        // up, but toolbar tinting below still happens.
        if (actionBarController != null) {
            actionBarController.setHomeAsUpEnabled(true);
            actionBarController.enableHomeButton();
            setHasOptionsMenu(true);
            actionBarController.setTitle(title);
        }
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.clearSslPreferences();
        // The chain from createWebViewClient is installed before any restore or load, so the first
        // page already goes through it.
        webView.setWebViewClient(createWebViewClient());
        webView.setOnTouchListener(new TouchConsumer(2));
        if (savedInstanceState != null && savedInstanceState.getBoolean("hasWebViewState")) {
            webView.restoreState(savedInstanceState);
        } else {
            loadInitialUrl();
        }
    }
}
