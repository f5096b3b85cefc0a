package ndrive;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.settings.AutomotiveArticleWebViewFragment;
import com.sysator.automotive.ui.settings.AutomotiveWebViewFragment;

import java.util.Locale;

public class DelegatingWebViewClient extends WebViewClient {
    /**
     * Public and mutable; each callback switches on it, and any value a callback does not list
     * gets the base WebViewClient behaviour, except String URL loading, where unlisted values take
     * the ad branch.
     */
    public int kind;
    /**
     * Untyped because, depending on kind, it holds a fragment, a ScriptWebView, an AdWebViewClient
     * or a plain client; each case casts it afresh, so changing delegate also needs a matching
     * kind.
     */
    public Object delegate;

    /**
     * Wraps a plain WebViewClient in kind 2, so every forwarded callback ends in the platform
     * defaults.
     */
    public DelegatingWebViewClient() {
        this(new WebViewClient());
    }

    public DelegatingWebViewClient(WebViewClient client) {
        delegate = client;
        kind = 2;
    }

    /**
     * The caller must pair kind with a delegate of the type that kind's cases cast to, for example
     * 1 with an AutomotiveWebViewFragment or 3 with a ScriptWebView.
     */
    public DelegatingWebViewClient(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Both onReceivedError overloads use this in kind 2, so the delegate only ever receives the
     * legacy four-argument form.
     */
    public void notifyReceivedError(final WebView webView, final int errorCode, final String description, final String failingUrl) {
        ((WebViewClient) delegate).onReceivedError(webView, errorCode, description, failingUrl);
    }

    /**
     * Both shouldOverrideUrlLoading overloads use this in kind 2, so the delegate only sees the
     * String form; its return value decides whether the WebView skips the URL.
     */
    public boolean forwardShouldOverrideUrl(WebView view, String url) {
        return ((WebViewClient) delegate).shouldOverrideUrlLoading(view, url);
    }

    /**
     * Returning true consumes the URL so the WebView does not load it, and false lets it load. The
     * request overload below sends kinds 0, 1 and the ad kinds here through the platform default,
     * which calls this String form.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        switch (kind) {
            case 0:
                // Article pages have no URL handling of their own, so the base behaviour applies
                return super.shouldOverrideUrlLoading(view, url);

            // A mailto link is parsed into recipient, cc, subject and body and handed to
            // MailSender, then consumed so the WebView does not navigate to it; other links get
            // base behaviour.
            case 1:
                if (MailTo.isMailTo(url)) {
                    final MailTo parsedMailTo = MailTo.parse(url);
                    MailSender.sendEmail(parsedMailTo.getTo(), parsedMailTo.getCc(), parsedMailTo.getSubject(), parsedMailTo.getBody(), null);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }

            case 2:
                return forwardShouldOverrideUrl(view, url);

            case 3:
                if (url != null && url.startsWith("consent://")) {
                    ((ScriptWebView) delegate).formLoader.handleConsentUrl(url);
                    return true;
                }

                return false;

            default: {
                // Any kind not listed above lands here and needs an AdWebViewClient delegate.
                final AdWebViewClient adClient = (AdWebViewClient) delegate;
                // URLs under the ad URL prefix load normally inside the WebView; every other URL
                // reaches the final return true, so it is consumed whether or not a branch below
                // recognises it.
                if (url.startsWith(adClient.getAdUrlPrefix())) {
                    return false;
                }

                // No ad: the listener gets an error built from code 3 and a load failure with 3,
                // then the ad height drops to 0. Each remote call has its own try, so a
                // RemoteException from the first still lets the second run, and adListener is read
                // again before each.
                if (url.startsWith("gmsg://noAdLoaded")) {
                    final RemoteAdListener listener = adClient.adListener;
                    if (listener != null) {
                        try {
                            listener.onAdFailedWithError(AdErrorFactory.create(3, null, null));
                        } catch (RemoteException e) {
                            AdLog.warn("#007 Could not call remote method.", e);
                        }
                    }
                    final RemoteAdListener failureListener = adClient.adListener;
                    if (failureListener != null) {
                        try {
                            failureListener.onAdFailedToLoad(3);
                        } catch (RemoteException e) {
                            AdLog.warn("#007 Could not call remote method.", e);
                        }
                    }
                    adClient.setAdHeight(0);
                } else if (url.startsWith("gmsg://scriptLoadFailed")) {
                    final RemoteAdListener listener = adClient.adListener;
                    if (listener != null) {
                        try {
                            listener.onAdFailedWithError(AdErrorFactory.create(1, null, null));
                        } catch (RemoteException e) {
                            AdLog.warn("#007 Could not call remote method.", e);
                        }
                    }
                    final RemoteAdListener failureListener = adClient.adListener;
                    if (failureListener != null) {
                        try {
                            failureListener.onAdFailedToLoad(0);
                        } catch (RemoteException e) {
                            AdLog.warn("#007 Could not call remote method.", e);
                        }
                    }
                    adClient.setAdHeight(0);
                } else {
                    final Context context = adClient.context;
                    // The listener is told of the resize first; then the height query parameter,
                    // in dp, is converted to pixels. A missing, empty or non-numeric value leaves
                    // height at 0, so height=abc sets 0 while height=50 passes dpToPx(50,
                    // context).
                    if (url.startsWith("gmsg://adResized")) {
                        final RemoteAdListener listener = adClient.adListener;
                        if (listener != null) {
                            try {
                                listener.onAdResized();
                            } catch (RemoteException e) {
                                AdLog.warn("#007 Could not call remote method.", e);
                            }
                        }
                        int height = 0;
                        final String heightParameter = Uri.parse(url).getQueryParameter("height");
                        if (!TextUtils.isEmpty(heightParameter)) {
                            try {
                                height = DisplayUtils.dpToPx(Integer.parseInt(heightParameter), context);
                            } catch (NumberFormatException ignored) {
                                // keep the default height
                            }
                        }
                        adClient.setAdHeight(height);
                    } else if (!url.startsWith("gmsg://")) {
                        final RemoteAdListener listener = adClient.adListener;
                        if (listener != null) {
                            try {
                                listener.onAdClicked();
                                adClient.adListener.onAdLeftApplication();
                            } catch (RemoteException e) {
                                AdLog.warn("#007 Could not call remote method.", e);
                            }
                        }
                        String target = url;
                        // When a URL processor exists it may rewrite the link; if it throws
                        // AdDataException the parsed original is kept, so the link still opens
                        // unrewritten.
                        if (adClient.urlProcessor != null) {
                            Uri uri = Uri.parse(target);
                            try {
                                uri = adClient.urlProcessor.process(uri, context, null, null);
                            } catch (AdDataException e) {
                                AdLog.info("Unable to process ad data", e);
                            }
                            target = uri.toString();
                        }
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(target));
                        // Opened outside the WebView. If no app can handle the URI, the
                        // link is dropped.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                            // no app can open this link
                        }
                    }
                }
                return true;
            }
        }
    }

    /**
     * Kind 2 forwards only main-frame errors, in legacy form, so failed subresources never reach
     * the delegate. Kind 4 reports a failed ad to the listener. Other kinds, kind 3 included, go
     * to the platform default, which passes main-frame errors to the legacy overload below.
     */
    @Override
    public void onReceivedError(final WebView webView, final WebResourceRequest request, final WebResourceError error) {
        switch (kind) {

            case 2:
                if (request.isForMainFrame())
                    notifyReceivedError(webView, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
                break;

            // Same two-call failure report as a script load failure, with codes 1 and 0, but the
            // ad height is left unchanged.
            case 4: {
                final AdWebViewClient adClient = (AdWebViewClient) delegate;
                final RemoteAdListener listener = adClient.adListener;
                if (listener != null) {
                    try {
                        listener.onAdFailedWithError(AdErrorFactory.create(1, null, null));
                    } catch (RemoteException e) {
                        AdLog.warn("#007 Could not call remote method.", e);
                    }
                }
                final RemoteAdListener failureListener = adClient.adListener;
                if (failureListener != null) {
                    try {
                        failureListener.onAdFailedToLoad(0);
                    } catch (RemoteException e) {
                        AdLog.warn("#007 Could not call remote method.", e);
                    }
                }
                break;
            }

            default:
                super.onReceivedError(webView, request, error);
                break;
        }
    }

    /* Overrides */

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Pure forwarding callbacks like this one pass to the delegate only in kind 2; every other
        // kind gets the base WebViewClient behaviour.
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).doUpdateVisitedHistory(view, url, isReload);
                break;
            default:
                super.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onFormResubmission(view, dontResend, resend);
                break;
            default:
                super.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onLoadResource(view, url);
                break;
            // Consent URLs seen as resource loads are passed to the form loader as well; in kind 3
            // the base behaviour is skipped for every resource.
            case 3:
                if (url != null && url.startsWith("consent://")) {
                    ((ScriptWebView) delegate).formLoader.handleConsentUrl(url);
                }
                break;
            default:
                super.onLoadResource(view, url);
                break;
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onPageCommitVisible(view, url);
                break;
            default:
                super.onPageCommitVisible(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onPageFinished(view, url);
                break;
            case 1:
                AutomotiveWebViewFragment fragment = ((AutomotiveWebViewFragment) delegate);

                // The spinner is hidden for every finished page, but the restyling below runs only
                // for the fragment's own url. Both being null also counts as a match.
                if (fragment.spinner != null) {
                    fragment.spinner.setVisibility(View.GONE);
                }

                if (TextUtils.equals(url, fragment.url)) {
                    // A detached fragment has no context for resolving theme colours, so the style
                    // injection is skipped; the spinner has already been hidden.
                    if (fragment.getContext() == null) {
                        break;
                    }

                    // Redefine the text and link colors inside the page
                    final String textColor = String.format(Locale.US, "#%06x",
                            ThemeUtils.resolveColor(
                                    fragment.getContext(), R.attr.automotive_webview_body_text_color) & 0xffffff);

                    // Masking with 0xffffff drops the alpha byte and %06x zero-pads to six hex
                    // digits, so a resolved colour of 0xFF0A0B0C becomes #0a0b0c.
                    final String linkColor = String.format(Locale.US, "#%06x",
                            ThemeUtils.resolveColor(
                                    fragment.getContext(), R.attr.automotive_webview_link_color) & 0xffffff);

                    // The rule text contains no double quotes, so it can sit inside the
                    // double-quoted JavaScript string literal built below without escaping.
                    final String st = String.format(
                            Locale.US,
                            "body { color:%s;} a{ color:%s;}",
                            textColor, linkColor
                    );

                    // Loading a javascript: URL runs the snippet in the current page, appending a
                    // style element with these rules to the first head element.
                    view.loadUrl("javascript:var s = document.createElement(\"style\");" +
                            "s.innerHTML = \"" + st + "\";" +
                            "document.getElementsByTagName(\"head\")[0].appendChild(s);");
                }
                break;
            case 3:
                // The flag only ever moves from false to true here.
                final ScriptWebView scriptView = (ScriptWebView) delegate;
                if (!scriptView.pageLoaded) {
                    scriptView.pageLoaded = true;
                }
                break;
            case 0:
                // There is no null check here, so the article fragment's spinner must exist before
                // any page finishes.
                View spinner = ((AutomotiveArticleWebViewFragment) delegate).spinner;
                spinner.setVisibility(View.GONE);
                break;
            default:
                super.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onPageStarted(view, url, favicon);
                break;
            // Shows the spinner when navigation starts; onPageFinished hides it again for every
            // page, not only for the fragment's own url.
            case 1:
                AutomotiveWebViewFragment fragment = ((AutomotiveWebViewFragment) delegate);

                if (fragment.spinner != null) {
                    fragment.spinner.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                ((AutomotiveArticleWebViewFragment) delegate).spinner.setVisibility(View.VISIBLE);
                break;
            default:
                super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onReceivedClientCertRequest(view, request);
                break;
            default:
                super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (kind) {
            case 2:
                notifyReceivedError(view, errorCode, description, failingUrl);
                break;
            case 3: {
                // errorCode -2 with failingUrl u and description d yields the message
                // WebResourceError(-2, u): d. getAndSet(null) takes the pending listener and
                // leaves null in its place, so later errors find null and each pending listener is
                // failed at most once.
                final ConsentFormLoader formLoader = ((ScriptWebView) delegate).formLoader;
                final String message = "WebResourceError(" + errorCode + ", " + failingUrl + "): " + description;
                final ConsentLoadError loadError = new ConsentLoadError(message);
                final ConsentLoadListener listener = (ConsentLoadListener)
                        ((ConsentFormHolder) formLoader.formHolder).pendingLoadListener.getAndSet(null);
                if (listener != null) {
                    listener.onLoadFailure(loadError.toFormError());
                }
                break;
            }
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onReceivedHttpAuthRequest(view, handler, host, realm);
                break;
            default:
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onReceivedHttpError(view, request, errorResponse);
                break;
            default:
                super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onReceivedLoginRequest(view, realm, account, args);
                break;
            default:
                super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onReceivedSslError(view, handler, error);
                break;
            default:
                super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onScaleChanged(view, oldScale, newScale);
                break;
            default:
                super.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onTooManyRedirects(view, cancelMsg, continueMsg);
                break;
            default:
                super.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        switch (kind) {
            case 2:
                ((WebViewClient) delegate).onUnhandledKeyEvent(view, event);
                break;
            default:
                super.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // In kind 2 the delegate's response is used as is; a null response lets the WebView load
        // the resource as usual.
        switch (kind) {
            case 2:
                return ((WebViewClient) delegate).shouldInterceptRequest(view, request);
            default:
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        switch (kind) {
            case 2:
                return ((WebViewClient) delegate).shouldInterceptRequest(view, url);
            default:
                return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        switch (kind) {
            case 2:
                return ((WebViewClient) delegate).shouldOverrideKeyEvent(view, event);
            default:
                return super.shouldOverrideKeyEvent(view, event);
        }
    }

    /**
     * Kind 2 converts the request to its URL string for the delegate, and kind 3 repeats the
     * consent check of the String overload. Other kinds take the platform default, which calls the
     * String overload with the request's URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (kind) {
            case 2:
                return forwardShouldOverrideUrl(view, request.getUrl().toString());
            case 3:
                final String url = request.getUrl().toString();
                if (url != null && url.startsWith("consent://")) {
                    ((ScriptWebView) delegate).formLoader.handleConsentUrl(url);
                    return true;
                }
                return false;
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
