/*
 * Assembles an ad profile once its parts are computed. call waits on each future in turn and fills
 * the ProfileBuilder yielded by the first future. It adds the items, assets, service, mute reasons
 * parsed from the JSON config, webviews and button assets, then returns that same builder. A
 * failed future surfaces as ExecutionException and an interrupt as InterruptedException, leaving
 * the builder partly filled.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProfileLoadTask implements Callable {
   public final AdTypeCast profileFuture;
   public final AdTypeCast itemsFuture;
   public final AdTypeCast overlayFuture;
   public final AdTypeCast muteFuture;
   public final AdTypeCast reasonsFuture;
   public final JSONObject muteConfig;
   public final AdTypeCast webViewFuture;
   public final AdTypeCast overlayWebViewFuture;
   public final AdTypeCast webViewCloseFuture;
   public final AdTypeCast buttonsFuture;

    public ProfileLoadTask(AdTypeCast profileFuture, AdTypeCast itemsFuture, AdTypeCast overlayFuture, AdTypeCast muteFuture, AdTypeCast reasonsFuture, JSONObject muteConfig, AdTypeCast webViewFuture, AdTypeCast overlayWebViewFuture, AdTypeCast webViewCloseFuture, AdTypeCast buttonsFuture) {
        this.profileFuture = profileFuture;
        this.itemsFuture = itemsFuture;
        this.overlayFuture = overlayFuture;
        this.muteFuture = muteFuture;
        this.reasonsFuture = reasonsFuture;
        this.muteConfig = muteConfig;
        this.webViewFuture = webViewFuture;
        this.overlayWebViewFuture = overlayWebViewFuture;
        this.webViewCloseFuture = webViewCloseFuture;
        this.buttonsFuture = buttonsFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future profile = this.profileFuture;
        Future items = this.itemsFuture;
        Future overlay = this.overlayFuture;
        Future mute = this.muteFuture;
        Future reasons = this.reasonsFuture;
        JSONObject config = this.muteConfig;
        Future webView = this.webViewFuture;
        Future overlayWebView = this.overlayWebViewFuture;
        AdTypeCast closeWebView = this.webViewCloseFuture;
        Future buttons = this.buttonsFuture;
        // The first future must yield a non-null builder, since its monitor is taken and every
        // later step fills it.
        ProfileBuilder builder = (ProfileBuilder)profile.get();
        List itemList = (List)items.get();
        // Items are written while holding the builder's monitor; the other setters are called
        // without it.
        synchronized (builder) {
            builder.items = itemList;
        }

        builder.setPrimaryAsset((MediaAsset)overlay.get());
        builder.setSecondaryAsset((MediaAsset)mute.get());
        builder.setService((ServiceInterface)reasons.get());
        // A missing "mute" object, a missing "reasons" array or an empty one all give the empty
        // list; otherwise entries for which parseReason returns null are dropped, e.g. three
        // entries with one unparseable give a list of two.
        JSONObject muteObject = config.optJSONObject("mute");
        ImmutableListBase muteReasons;
        if (muteObject == null) {
            ReadOnlyListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
            muteReasons = ArrayImmutableList.EMPTY;
        } else {
            JSONArray reasonArray = muteObject.optJSONArray("reasons");
            if (reasonArray != null && reasonArray.length() > 0) {
                ArrayList reasonList = new ArrayList<>();
                for (int index = 0; index < reasonArray.length(); index++) {
                    MuteReason reason = PlannerServiceFactory.parseReason(reasonArray.optJSONObject(index));
                    if (reason != null) {
                        reasonList.add(reason);
                    }
                }
                muteReasons = ImmutableListBase.copyOf(reasonList);
            } else {
                ReadOnlyListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
                muteReasons = ArrayImmutableList.EMPTY;
            }
        }

        builder.setMuteReasons(muteReasons);
        // The default reason stays null when "mute" or its "default_reason" is missing, or when
        // parseReason returns null.
        JSONObject muteSettings = config.optJSONObject("mute");
        MuteReason defaultReason = null;
        if (muteSettings != null) {
            JSONObject defaultReasonObject = muteSettings.optJSONObject("default_reason");
            if (defaultReasonObject != null) {
                defaultReason = PlannerServiceFactory.parseReason(defaultReasonObject);
            }
        }

        builder.setDefaultMuteReason(defaultReason);
        // A null bridge leaves the webview, content view and overlay controller unset; the overlay
        // bridge below is handled the same way, but without a controller.
        AdWebViewBridge bridge = (AdWebViewBridge)webView.get();
        if (bridge != null) {
            builder.setWebView(bridge);
            builder.setContentView(bridge.getContentView());
            builder.setOverlayController(bridge.getOverlayController());
        }

        AdWebViewBridge overlayBridge = (AdWebViewBridge)overlayWebView.get();
        if (overlayBridge != null) {
            builder.setOverlayWebView(overlayBridge);
            builder.setOverlayContentView(overlayBridge.getContentView());
        }

        // With the async flag on, the close-webview future is handed over unresolved, so call need
        // not wait for it; otherwise it is awaited here and set only when non-null.
        FlagKey loadAsync = Flags.LOAD_ASYNC;
        if ((Boolean)FlagRegistry.INSTANCE.reader.read(loadAsync)) {
            builder.setPendingCloseWebView(closeWebView);
        } else {
            AdWebViewBridge closeBridge = (AdWebViewBridge)closeWebView.get();
            if (closeBridge != null) {
                builder.setCloseWebView(closeBridge);
            }
        }

        // Button assets of type 1 are stored by name with their primary value; every other type is
        // stored with its secondary value.
        for (AssetValue asset : (List<AssetValue>)buttons.get()) {
            if (asset.type != 1) {
                builder.putSecondaryAsset(asset.name, asset.secondaryValue);
            } else {
                builder.putPrimaryAsset(asset.name, asset.primaryValue);
            }
        }

        return builder;
    }
}
