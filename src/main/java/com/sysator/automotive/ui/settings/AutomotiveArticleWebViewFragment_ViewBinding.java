/*
 * Binds the article fragment's toolbar, web view and spinner from an inflated view, and clears
 * them later. The constructor fills the fragment's fields by id. unbind first drops its reference
 * to the fragment and then nulls each field, so the fragment holds no views once its view is gone.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.ui.common.views.NSpinner;

import ndrive.ViewFinder;

public final class AutomotiveArticleWebViewFragment_ViewBinding implements Unbinder
{

    public AutomotiveArticleWebViewFragment target;

    @UiThread
    public AutomotiveArticleWebViewFragment_ViewBinding(final AutomotiveArticleWebViewFragment target, final View source)
    {
        this.target = target;

        target.toolbar = (AutomotiveToolbar) ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.webView = (WebView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
        target.spinner = (NSpinner) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
    }

    @Override
    @CallSuper
    public final void unbind()
    {
        final AutomotiveArticleWebViewFragment target = this.target;
        // A second call finds target already null and throws, so the bindings can be cleared only
        // once.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.webView = null;
        target.spinner = null;
    }

}
