/*
 * Shows one help article's HTML in a WebView with a themed background. Dependencies are injected
 * on attach, and onCreate reads the HTML from the arguments into articleContent. onViewCreated
 * installs the WebView client and the background, and onStart loads the HTML each time the
 * fragment starts. Loading is halted on pause and on stop.
 */
package com.sysator.automotive.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.ui.common.views.NSpinner;

import ndrive.BaseFragment;
import ndrive.DelegatingWebViewClient;
import ndrive.ResourceKey;
import ndrive.ThemeUtils;

public final class AutomotiveArticleWebViewFragment extends BaseFragment
{

    @BindView(R.id.web_view)
    public WebView webView;

    @BindView(R.id.spinner)
    public NSpinner spinner;

    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;

    /**
     * Holds the ARG_CONTENT argument. When the caller leaves it out it stays null, and onStart
     * then leaves the WebView empty.
     */
    public String articleContent;

    @Override
    public final int getLayoutResId()
    {
        return R.layout.automotive_webview_fragment;
    }

    @Override
    public final ResourceKey getTitleConfig()
    {
        return ResourceKey.SUPPORT_KNOWLEDGE_BASE_ARTICLE;
    }

    @Override
    public final void onAttach(final Activity activity)
    {
        super.onAttach(activity);
        // Injection runs here, before onCreate and view creation, so injected members are ready
        // for the rest of the lifecycle.
        Application.instance.component.inject(this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The title argument is read but not used by this screen
        requireArguments().getString("ARG_TITLE");
        articleContent = requireArguments().getString("ARG_CONTENT");
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        webView.stopLoading();
    }

    @Override
    public final void onStart()
    {
        super.onStart();

        if (articleContent != null)
        {
            // With a null base URL the page has no origin, so relative links in the HTML cannot
            // resolve. This runs on every start, so the content is loaded again after the fragment
            // was stopped.
            webView.loadDataWithBaseURL(null, articleContent, "text/html; charset=utf-8", "UTF-8", null);
        }
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        webView.stopLoading();
    }

    @Override
    public final void onViewCreated(final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        webView.setWebViewClient(new DelegatingWebViewClient(this, 0));
        webView.setBackgroundColor(ThemeUtils.resolveColor(requireContext(), R.attr.deep_level_background_color));
    }

}
