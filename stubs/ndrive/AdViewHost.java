// Stand-in for the Google Mobile Ads SDK's ad view host: told of its ad's events.
package ndrive;

public interface AdViewHost {
    void onAdEvent(AdEvent event);
}
