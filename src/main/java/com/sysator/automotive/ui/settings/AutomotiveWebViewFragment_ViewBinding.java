/*
 * Binds the web view fragment's toolbar, web_view and spinner views into its fields and clears
 * them again. ViewFinder reports a missing view or a wrong type during the constructor. unbind
 * nulls all three fields and can run only once.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.ui.common.views.NSpinner;

import ndrive.ViewFinder;

public class AutomotiveWebViewFragment_ViewBinding implements Unbinder {
  public AutomotiveWebViewFragment target;

  public AutomotiveWebViewFragment_ViewBinding(AutomotiveWebViewFragment target, View source) {
    this.target = target;

    target.toolbar = (AutomotiveToolbar) ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.webView = (WebView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
    target.spinner = (NSpinner) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
  }

  @Override
  public final void unbind() {
    AutomotiveWebViewFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.spinner = null;
  }
}
