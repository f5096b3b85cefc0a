// Stand-in for the Google Mobile Ads SDK's advertising id signal: the advertising id info (or, when
// it can't be had, the device's android id) and the paid signal.
package ndrive;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class SignalBundle {
    public final AdvertisingIdClient.Info adIdInfo;
    public final String androidId;
    public final SignalResult paidSignal;

    public SignalBundle(AdvertisingIdClient.Info adIdInfo, String androidId, SignalResult paidSignal) {
        this.adIdInfo = adIdInfo;
        this.androidId = androidId;
        this.paidSignal = paidSignal;
    }
}
