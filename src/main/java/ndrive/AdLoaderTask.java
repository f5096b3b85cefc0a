/*
 * Gives AdCreationTask three ways to produce an ad object from one context, ad size and ad unit
 * id. The search variant sends a no-ads fallback tagged "search" and returns an empty adapter. The
 * banner variant goes through the shared remoteCreator. The native variant goes through the
 * session's target.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdLoaderTask extends AdCreationTask {
    public final ClientSession factory;
    public final Context context;
    public final zzq adSize;
    public final String adUnitId;

    public AdLoaderTask(ClientSession factory, Context ctx, zzq adSize, String adUnitId) {
        this.factory = factory;
        this.context = ctx;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object createSearchAdapter() {
        ClientSession.sendNoAdsFallback(this.context, "search");
        return new EmptySearchAdapter();
    }

    @Override
    public final Object createBannerAdapter() {
        SignalContext signalContext = new SignalContext(this.context);
        return AdCreationTask.remoteCreator.newBannerAdManager(signalContext, this.adSize, this.adUnitId, 232400000);
    }

    @Override
    public final Object createNativeAdapter() {
        // The cast requires factory.target to be an AdManagerCreator; any other type throws
        // ClassCastException here.
        return ((AdManagerCreator) this.factory.target).createAdManager(this.context, this.adSize, this.adUnitId, null, 3);
    }

}
