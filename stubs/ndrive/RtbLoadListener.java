// Stand-in for the ads SDK's bidding load listener (no ad loads here).
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

public interface RtbLoadListener {
    void onLoadSucceeded();

    void onLoadFailed(int code, String message);

    void onLoadError(zze error);
}
