/*
 * Shows a web page or an HTML string in a WebView under a toolbar with a back icon. onCreate
 * copies the title, URL and content from the fragment arguments. onViewCreated sets up the toolbar
 * and the WebView, and onStart loads the page each time the fragment starts. onPause and onStop
 * stop any load in progress.
 */
package com.sysator.automotive.ui.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.ui.common.views.NSpinner;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

import ndrive.BaseFragment;
import ndrive.DelegatingWebViewClient;
import ndrive.FragmentClickListener;
import ndrive.ResourceKey;
import ndrive.ThemeUtils;
import ndrive.TouchConsumer;

public class AutomotiveWebViewFragment extends BaseFragment {
	@BindView(R.id.toolbar)
	AutomotiveToolbar toolbar;

	@BindView(R.id.spinner)
	public NSpinner spinner;

	@BindView(R.id.web_view)
	public WebView webView;

	public String title = null;
	public String url = null;
	public String content = null;

	@Override
	public final ResourceKey getTitleConfig() {
		// The title config is the serializable "SCREEN" argument. It is null when there are no
		// arguments or no such entry.
		if (getArguments() != null) {
			Serializable serializable = getArguments().getSerializable("SCREEN");
			if (serializable != null) {
				return (ResourceKey) serializable;
			}
		}
		return null;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing key gives null, and onStart treats a null URL as a request to render content
		// instead.
		title = getArguments().getString("ARG_TITLE");
		url = getArguments().getString("ARG_URL");
		content = getArguments().getString("ARG_CONTENT");
	}

	@Override
	public final int getLayoutResId() {
		return R.layout.automotive_webview_fragment;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		toolbar.setTitle(title);
		toolbar.setMainMenuIcon(R.drawable.ai_action_arrow_back);
		toolbar.setMainMenuClickListener(new FragmentClickListener(this, 18));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSavePassword(false);
		webView.clearSslPreferences();

		// Page events go to a DelegatingWebViewClient built with this fragment and index 1.
		webView.setWebViewClient(new DelegatingWebViewClient(this, 1));
		webView.setOnTouchListener(new TouchConsumer(0));
		webView.setBackgroundColor(ThemeUtils.resolveColor(getContext(), R.attr.automotive_webview_bkg_color));
	}

	@Override
	public final void onPause() {
		super.onPause();
		webView.stopLoading();
	}

	@Override
	public final void onStart() {
		super.onStart();

		final HashMap<String, String> headers = new HashMap<>();
		// The page is requested in the default locale, sent in Locale.toString() form such as
		// fr_FR. This header is used only for URL loads.
		headers.put("Accept-Language", Locale.getDefault().toString());

		// without a URL the page is rendered from the given HTML content
		if (TextUtils.isEmpty(url)) {
			// There is no base URL or history URL, and content is rendered as UTF-8 HTML.
			webView.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null);
		} else {
			webView.loadUrl(url, headers);
		}
	}

	@Override
	public final void onStop() {
		super.onStop();
		// Loading is stopped here as well, and the next onStart begins a fresh load.
		webView.stopLoading();
	}
}
