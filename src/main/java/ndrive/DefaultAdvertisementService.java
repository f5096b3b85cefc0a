package ndrive;

import android.content.Context;

/**
 * Stand-in for the advertisement service (ads are not rebuilt): banners get an overlay that shows
 * nothing and availability is always false, so no ad is ever loaded.
 */
public final class DefaultAdvertisementService implements Context2 {
    public final BannerFactory bannerFactory = new BannerFactory();
    public final boolean enabled;
    public final Object settingsStore;

    public DefaultAdvertisementService(boolean enabled, AdSettingsStore settingsStore) {
        this.enabled = enabled;
        this.settingsStore = settingsStore;
    }

    public Observable2 getAvailability() {
        return Observable2.just(Boolean.FALSE);
    }

    public static final class BannerFactory {
        public OverlayView createBanner(Context context) {
            return new NoAdOverlay(context);
        }
    }
}
