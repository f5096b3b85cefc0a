/*
 * Inert mobile-ads implementation. Every setter except setListener discards its argument, and
 * loading and showing do nothing. Queries return fixed values: an empty version, not muted, aspect
 * ratio 1.0 and empty adapter statuses. setListener keeps the listener in a field, and
 * reportInitFailure logs an error and posts FlushTask kind 9 with this instance to the main
 * thread.
 */
package ndrive;

import com.google.android.gms.ads.internal.client.zzff;

import java.util.Collections;
import java.util.List;

public final class StubMobileAds extends StubMobileAdsBase {
    public ItemListener listener;

    @Override
    public final void destroy() {
    }

    @Override
    public final void reportInitFailure() {
        AdsLogger.error("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Posting defers the task to the main thread instead of running it on the caller's thread.
        MainThreadHolder2.mainThread.post(new FlushTask(this, 9));
    }

    @Override
    public final void setAdUnitId(String adUnitId) {
    }

    @Override
    public final void setAppId(String appId) {
    }

    @Override
    public final void setAppVolume(float volume) {
    }

    @Override
    public final void setAppMuted(boolean muted) {
    }

    @Override
    public final void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setPublisherId(String pubId) {
    }

    @Override
    public final void setRequestConfiguration(AdRequestConfig requestConfiguration) {
    }

    @Override
    public final String getVersionString() {
        return "";
    }

    @Override
    public final boolean isMuted() {
        return false;
    }

    @Override
    public final void setDeviceMuted(boolean mute) {
    }

    @Override
    public final void loadAd(String adUnitId, AdRequestInfo adRequest) {
    }

    @Override
    public final void setAdSize(zzff adSize) {
    }

    @Override
    public final float getAspectRatio() {
        return 1.0f;
    }

    @Override
    public final void showAd(String adUnitId, AdRequestInfo adRequest) {
    }

    @Override
    public final void setInitListener(InitListener listener) {
    }

    @Override
    public final List getAdapterStatuses() {
        // Collections.emptyList is immutable, so callers cannot add to it.
        return Collections.emptyList();
    }
}
