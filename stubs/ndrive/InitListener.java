// Stand-in for the Google Mobile Ads SDK's binder listener interface (IOnAdInspectorClosedListener
// side) that AdController, StubMobileAds and AdInspectorClosedStub pass around.
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

public interface InitListener {
    void onAdInspectorClosed(zze error);
}
