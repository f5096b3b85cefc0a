/*
 * Creates, starts and disposes banner ad views of one of two kinds, chosen by adType: 0 means
 * AdManagerBannerView, any other value PublisherBannerView. createBannerView builds the view and
 * routes its ad events to an AdEventForwarder tied to this factory. startLoading then sets a
 * listener on kind 0 or runs the load on the other kind, and stopLoading pauses and destroys the
 * view. Every method casts its view to the kind adType names, so a view must come back to a
 * factory with the same adType.
 */
package ndrive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdViewFactory extends AdBannerView {
    public final int adType;

    public AdViewFactory(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int adType) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.adType = adType;
    }

    @Override
    public final View prepareView(View view) {
        // Only a cast, so a view of the other kind throws ClassCastException here.
        switch (adType) {
            case 0:
                return (AdManagerBannerView) view;
            default:
                return (PublisherBannerView) view;
        }
    }

    @Override
    public final void startLoading(View view) {
        switch (adType) {
            case 0:
                AdManagerBannerView adManagerBannerView = (AdManagerBannerView) view;
                // Calling getClass on the service result throws NullPointerException if it is
                // null, before any listener is set.
                getGoogleAdsService().getClass();
                adManagerBannerView.setListener(new ListenerWrapper(new MediaViewListener(4)));
                return;
            default:
                PublisherBannerView publisherBannerView = (PublisherBannerView) view;
                getGoogleAdsService().getClass();
                ResponseHolder responseHolder = new ResponseHolder(4);
                ListenerWrapper listenerAdapter = new ListenerAdapter(responseHolder);
                // The thread check comes first, so a call from another thread fails before flags
                // are set up or a load begins.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdFlags.initialize(publisherBannerView.getContext());
                // When both switches are on, the load runs on the background executor
                if ((Boolean) AdSwitches.loadSwitch.value()) {
                    AdFlag flag = AdFlags.BACKGROUND_LOAD;
                    if ((Boolean) ClientSettings.instance.flagStore.get(flag)) {
                        // Returns right after queuing so the direct load below does not also run.
                        AdExecutors.background.execute(new LoadTask(8, publisherBannerView, listenerAdapter, false));
                        return;
                    }
                }
                // Reached when either switch is off: the load runs on the calling thread with the
                // adapter's wrapped response holder.
                publisherBannerView.client.load(listenerAdapter.wrapped);
                return;
        }
    }

    @Override
    public final View createBannerView(BannerAdSize adSize, String adUnitId) {
        switch (adType) {
            case 0:
                AdManagerBannerView adManagerBannerView = new AdManagerBannerView(getContext());
                getLog().getClass();
                // A null id leaves the view's ad unit unset.
                if (adUnitId != null) {
                    adManagerBannerView.setAdUnitId(adUnitId);
                }
                adManagerBannerView.setAdSize(adSize);
                AdEventForwarder adEventForwarder = new AdEventForwarder(this, 0, adManagerBannerView);
                adManagerBannerView.setAdListener(adEventForwarder);
                return adManagerBannerView;
            default:
                PublisherBannerView publisherBannerView = new PublisherBannerView(getContext());
                Preconditions.checkNotNull(getContext(), "Context cannot be null");
                getLog().getClass();
                if (adUnitId != null) {
                    publisherBannerView.setAdUnitId(adUnitId);
                }
                // This kind takes its size through setAdSizes.
                publisherBannerView.setAdSizes(adSize);
                AdEventForwarder adEventForwarder2 = new AdEventForwarder(this, 0, publisherBannerView);
                publisherBannerView.setAdListener(adEventForwarder2);
                return publisherBannerView;
        }
    }

    @Override
    public final void stopLoading(View view) {
        switch (adType) {
            case 0:
                AdManagerBannerView adManagerBannerView = (AdManagerBannerView) view;
                adManagerBannerView.pause();
                adManagerBannerView.destroy();
                return;
            default:
                PublisherBannerView publisherBannerView = (PublisherBannerView) view;
                publisherBannerView.pause();
                publisherBannerView.destroy();
                return;
        }
    }
}
