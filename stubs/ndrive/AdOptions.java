// Stand-in for the ads SDK's internal ad request configuration (Google Mobile Ads): the ad unit,
// its format, size and orientation info the request was made with.
package ndrive;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

public final class AdOptions {
    public String adUnitId;
    public String adFormat;
    public zzq adSize;
    public zzw orientationInfo;
}
