// Stand-in for the Google Mobile Ads SDK's ad request configuration (ads are not served here): it
// holds what the request builder hands in; no ad size is ever requested.
package ndrive;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdRequestConfig {
    public final Object descriptor;
    public final String name;
    public final Object collector;
    public final Object dataSource;
    public final String text;
    public zzq adSize;

    public AdRequestConfig(Object descriptor, String name, Object collector, Object dataSource, String text) {
        this.descriptor = descriptor;
        this.name = name;
        this.collector = collector;
        this.dataSource = dataSource;
        this.text = text;
    }
}
