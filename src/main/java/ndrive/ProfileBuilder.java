/*
 * Collects the parts of one ad as they arrive. Each setter and each put synchronizes on the
 * instance, so writes coming from different threads are serialized on one monitor. Code that reads
 * the fields needs the same monitor to be sure it sees completed writes.
 */
package ndrive;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A native ad as ProfileLoadTask assembles it: its items, assets, mute reasons and the web views
 * that show it. Every part is set under the builder's own lock.
 */
public final class ProfileBuilder {
    /**
     * The only field with no setter here, so assigning it does not go through the instance lock.
     */
    public List items;
    public MediaAsset primaryAsset;
    public MediaAsset secondaryAsset;
    public ServiceInterface service;
    public ImmutableListBase muteReasons;
    public MuteReason defaultMuteReason;
    public AdWebViewBridge webView;
    public View contentView;
    public OverlayController overlayController;
    public AdWebViewBridge overlayWebView;
    public View overlayContentView;
    public AdTypeCast pendingCloseWebView;
    public AdWebViewBridge closeWebView;
    /**
     * Plain HashMaps, which do not synchronize themselves; putPrimaryAsset and putSecondaryAsset
     * add to them under the instance lock. Primary values may be any object, secondary ones only
     * strings.
     */
    public final Map<String, Object> primaryAssets = new HashMap<>();
    public final Map<String, String> secondaryAssets = new HashMap<>();

    /**
     * Replaces any asset set before; the earlier one is no longer referenced from here.
     */
    public synchronized void setPrimaryAsset(MediaAsset asset) {
        this.primaryAsset = asset;
    }

    public synchronized void setSecondaryAsset(MediaAsset asset) {
        this.secondaryAsset = asset;
    }

    public synchronized void setService(ServiceInterface service) {
        this.service = service;
    }

    public synchronized void setMuteReasons(ImmutableListBase reasons) {
        this.muteReasons = reasons;
    }

    public synchronized void setDefaultMuteReason(MuteReason reason) {
        this.defaultMuteReason = reason;
    }

    /**
     * The builder has three web view slots, each with its own setter: this main one, the overlay
     * one and the close one.
     */
    public synchronized void setWebView(AdWebViewBridge webView) {
        this.webView = webView;
    }

    public synchronized void setContentView(View view) {
        this.contentView = view;
    }

    public synchronized void setOverlayController(OverlayController controller) {
        this.overlayController = controller;
    }

    public synchronized void setOverlayWebView(AdWebViewBridge webView) {
        this.overlayWebView = webView;
    }

    public synchronized void setOverlayContentView(View view) {
        this.overlayContentView = view;
    }

    /** The close web view still loading: it is taken when its future ends. */
    public synchronized void setPendingCloseWebView(AdTypeCast future) {
        // Only the future is stored here; the close web view itself goes into its own field
        // through setCloseWebView.
        this.pendingCloseWebView = future;
    }

    public synchronized void setCloseWebView(AdWebViewBridge webView) {
        this.closeWebView = webView;
    }

    public synchronized void putPrimaryAsset(String name, Object value) {
        // An existing name gets its value replaced, so the last put for a name wins.
        this.primaryAssets.put(name, value);
    }

    public synchronized void putSecondaryAsset(String name, String value) {
        this.secondaryAssets.put(name, value);
    }
}
