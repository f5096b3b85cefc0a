/*
 * Binds and releases the toolbar, web view, loading spinner and empty-state view that
 * WebViewFragment uses. The constructor resolves each required view by id in the source view and
 * casts it to its field type, so a missing or mismatched view fails at bind time. unbind drops the
 * target and then nulls every field, so the fragment's methods that use these fields must not run
 * after it.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;

import ndrive.ViewFinder;

public class WebViewFragment_ViewBinding implements Unbinder {
  public WebViewFragment target;

  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.toolbar = (Toolbar) ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = (WebView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
    target.webViewLoadingProgress = (NSpinner) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.web_view_loading_progress, "field 'webViewLoadingProgress'"), R.id.web_view_loading_progress, "field 'webViewLoadingProgress'", NSpinner.class);
    target.emptyView = (EmptyStateView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", EmptyStateView.class);
  }

  @Override
  public final void unbind() {
    WebViewFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.webViewLoadingProgress = null;
    target.emptyView = null;
  }
}
