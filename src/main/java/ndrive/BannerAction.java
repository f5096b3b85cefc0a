package ndrive;

import com.sysator.common.services.advertisement.NBanner;

/**
 * What a banner does with its streams. Kind 0 takes whether the container is showing and puts it
 * in the banner's request; kind 1 takes a request to load: with no ad service nothing loads, so
 * the overlay is cleared.
 */
public final class BannerAction implements Reducer {
    public final NBanner banner;
    public final int kind;

    public BannerAction(NBanner banner, int kind) {
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            StateSubject requests = banner.adRequestSubject;
            requests.onNext(BannerConfig.copyWith((BannerConfig) requests.getValue(), null, null, Boolean.TRUE.equals(value), 3));
            return value;
        }
        OverlayView manager = banner.adManager;
        if (manager != null) {
            manager.clear();
        }
        return value;
    }
}
