package ndrive;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The advertisement service the screens hold as Context2: it keeps the banner and interstitial ad
 * units read from the remote config, and is told of the screens and actions of each placement (the int key).
 * Ads are not rebuilt: no ad SDK is present, so no interstitial is ever shown.
 */
public final class Installer implements Context2 {
    public final AppContext2 appContext;
    public final NetworkMonitor networkMonitor;
    public final SessionPreferences sessionSettings;
    public final OfferRepository offerRepository;
    public final Object accountWatcher;
    public final RemoteConfigRepository remoteConfigRepository;
    public final AppExecutor appExecutor;
    public final Object eventPublisher;
    public final Object lock = new Object();
    public final LinkedHashMap bannerAdUnits = new LinkedHashMap();
    public final LinkedHashMap interstitialAdUnits = new LinkedHashMap();
    /** Ad unit configuration by placement. */
    public final HashMap tasksByKey = new HashMap();
    public final AdSegmentListener adSegmentListener;
    public String adSegmentId;

    public Installer(AppContext2 appContext, NetworkMonitor networkMonitor, SessionPreferences sessionSettings, OfferRepository offerRepository, Object accountWatcher, RemoteConfigRepository remoteConfigRepository, AppExecutor appExecutor, Object eventPublisher) {
        this.appContext = appContext;
        this.networkMonitor = networkMonitor;
        this.sessionSettings = sessionSettings;
        this.offerRepository = offerRepository;
        this.accountWatcher = accountWatcher;
        this.remoteConfigRepository = remoteConfigRepository;
        this.appExecutor = appExecutor;
        this.eventPublisher = eventPublisher;
        this.adSegmentListener = segmentId -> this.adSegmentId = segmentId;
    }

    /** Receives the ad segment the remote config names (null when it names none). */
    public interface AdSegmentListener {
        void onAdSegmentId(String segmentId);
    }

    public final void onScreenOpened(int key) {
    }

    public final void registerAction(int key) {
    }

    public final void notifyRequest(int key) {
    }

    public final void dismissNotification(int key) {
    }

    public final void resume(int key) {
    }

    /** Would show the placement's interstitial; with no ad SDK there is none to show. */
    public final void showInterstitial(Activity activity, int key) {
    }

    public final void attach(Activity activity, int key) {
        showInterstitial(activity, key);
    }

    public final void cancelNotification(Activity activity, int key) {
        showInterstitial(activity, key);
    }

    /** Reloads the ad units: none load without an ad SDK. */
    public final void refresh() {
    }

    public final void resumeQueue() {
    }
}
