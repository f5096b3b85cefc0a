// Stand-in for the ads SDK's ad request handler assembled by the per-request graph (ads are not
// served here): it holds what AdRequestComponent.createRequestHandler gives it and takes no
// request, as there is no ad to fill it with. (AdRequestComponent names it AdRequestHandler, the
// interface it implements.)
package ndrive;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.concurrent.Executor;

public final class AssembledAdRequestHandler implements AdRequestHandler {
    public final AdParamsStore params;
    public final Context context;
    public final ImageSize adSize;
    public final View adView;
    public final AdWebViewBridge webViewBridge;
    public final RewardSkippedListener rewardSkippedListener;
    public final AdInstanceLifecycleManager lifecycleManager;
    public final ImpressionListenerWrapper impressionListeners;
    public final LazyValue dismissedListener;
    public final Executor executor;

    public AssembledAdRequestHandler(AdParamsStore params, Context context, ImageSize adSize, View adView, AdWebViewBridge webViewBridge, RewardSkippedListener rewardSkippedListener, AdInstanceLifecycleManager lifecycleManager, ImpressionListenerWrapper impressionListeners, LazyValue dismissedListener, Executor executor) {
        this.params = params;
        this.context = context;
        this.adSize = adSize;
        this.adView = adView;
        this.webViewBridge = webViewBridge;
        this.rewardSkippedListener = rewardSkippedListener;
        this.lifecycleManager = lifecycleManager;
        this.impressionListeners = impressionListeners;
        this.dismissedListener = dismissedListener;
        this.executor = executor;
    }

    /** No ad is served here: the request is not taken. */
    @Override
    public final boolean handleAdRequest(zzl request, String adUnitId, CoroutineLauncher launcher, AdRequestCallback callback) {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
