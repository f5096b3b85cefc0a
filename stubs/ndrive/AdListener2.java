// Stand-in for Google Mobile Ads' remote interface of an ad listener (not served here); the calls AdListenerStub implements.
package ndrive;

import android.os.IInterface;
import com.google.android.gms.ads.internal.client.zze;

public interface AdListener2 extends IInterface {
    void onAdFailedToLoad(zze error);
    void onAdClosed();
    void onAdOpened();
    void onAdLoaded();
    void onAdClicked();
}
