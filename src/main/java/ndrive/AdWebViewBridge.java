/*
 * Contract for a view that hosts web ad content. It joins six parent interfaces and declares
 * loading, JavaScript bridge, overlay, layout, timing and lifecycle calls. Many methods copy
 * android.webkit.WebView and android.view.View signatures, so an implementation extending WebView
 * already has them from that class. Several setters have a getter of the same type, such as the
 * overlays, listeners, layout info and host context.
 */
package ndrive;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzbzx;

public interface AdWebViewBridge extends AdViewComponent, AdViewDelegate, AdScriptHost, WebMessageListener, AdStateOwner, LifecycleListener {
    /**
     * The name comes first and the bridge second, unlike WebView.addJavascriptInterface(Object,
     * String), so a WebView subclass does not satisfy this method by inheritance.
     */
    void addJavascriptInterface(String name, JavascriptBridge bridge);

    boolean canGoBack();

    boolean checkAdPermission(int code, boolean checkAsOnlyOwner);

    /**
     * destroy, canGoBack, goBack, loadData, loadDataWithBaseURL and loadUrl have the same
     * signatures as the WebView methods of those names.
     */
    void destroy();

    AdDescriptor getAdRequest();

    AdSizeSpec getAdSize();

    String getAdUnitId();

    void goBack();

    void loadAdWithParams(String htmlOrUrl, int result, boolean enableWebViewPool, boolean adViewManager);

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    void pauseAds();

    /**
     * Bridges are keyed by a kind string that getAdBridge takes back, while JS handlers are added
     * and removed by action together with the handler instance.
     */
    void registerAdBridge(String kind, AdBridge bridge);

    void registerJsHandler(String action, JsHandler handler);

    void resetAdState();

    void resumeAds();

    void sendAdEvent(RemoteCallbackInterface event, String runId, String data);

    void setAdClickable(boolean clickable);

    void setAdLayoutHeight(int height);

    void setAdListener(AdEventListener listener);

    void setAdMaxWidth(int width);

    void setAdMeasureListener(ViewEventListener listener);

    void setAdRequestHandler(AdRequestHandler handler);

    /**
     * The descriptor and session are set in one call, while getAdRequest and getAdSession return
     * them separately.
     */
    void setAdSession(AdDescriptor descriptor, AdSession session);

    void setAdSizeInfo(AdSizeSpec sizeSpec);

    void setAdTimeout(int timeout);

    void setRefreshEnabled(boolean enabled, long delay);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    View getContentView();

    AdLifecycleState getAdState();

    OverlayController getOverlayController();

    AdConfiguration getAdConfig();

    AdEventListener getAdListener();

    WebViewClient getAdWebViewClient();

    AdTracker getAdTracker();

    /**
     * The overlay argument and getSdkInfo's result are Google Mobile Ads SDK types, so
     * implementers must compile against that SDK.
     */
    void showOverlay(zzc overlay, boolean animate);

    void notifyOverlayState(boolean visible, int position, String type, String adUnitId, boolean flag);

    void startPolling();

    void showAdContent();

    void sendMessage(String name, String message);

    boolean isDestroyed();

    /**
     * Primary and secondary overlays have separate setters and getters and are stored apart.
     */
    void setPrimaryOverlay(AdOverlayHandle overlay);

    void setCustomCloseBlocked(boolean blocked);

    boolean isAdLoaded();

    boolean isOverlayShown();

    AdLayoutInfo getLayoutInfo();

    String getRequestId();

    WebView getWebView();

    String getAdSource();

    AdOverlayHandle getPrimaryOverlay();

    void detachAd();

    void setOverlayShown(boolean shown);

    Context getHostContext();

    void updateLayout(int mode, boolean animate, boolean force);

    AdMetrics getAdMetrics();

    void unregisterJsHandler(String action, JsHandler handler);

    AdSession getAdSession();

    int getAdHeight();

    boolean isAdClickable();

    void notifyAdShown();

    int getAdWidth();

    int getAdTimeout();

    /**
     * getContext, the size and measure methods, getLayoutParams, getParent and getLocationOnScreen
     * match android.view.View, which fills the first two array slots with screen x and y.
     */
    Context getContext();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewParent getParent();

    int getWidth();

    void notifyAdClosed();

    ViewEventListener getAdMeasureListener();

    void refreshLayout();

    void setFluidLayout(boolean fluid);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void setOverlayController(OverlayController controller);

    void setVisibilityTracking(boolean enabled);

    AdOverlayHandle getSecondaryOverlay();

    /**
     * These no-argument forms match WebView.onPause and WebView.onResume.
     */
    void onPause();

    void onResume();

    void setLayoutInfo(AdLayoutInfo info);

    void releaseResources();

    AdContainer getAdContainer();

    boolean isRefreshEnabled();

    /**
     * These three setters match View's, so a View subclass inherits them.
     */
    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    Activity getActivity();

    void setInterstitialMode(boolean enabled);

    AdBridge getAdBridge(String kind);

    zzbzx getSdkInfo();

    void setHostContext(Context context);

    AdEventLogger getEventLogger();

    void setScreenOrientation(int orientation);

    AdRenderer getRenderer();

    boolean isCustomCloseBlocked();

    void setSecondaryOverlay(AdOverlayHandle overlay);

    void notifyAdClicked();
}
