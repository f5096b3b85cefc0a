// Stand-in for the ads SDK's per-adapter signal record (Google Mobile Ads mediation): the
// adapter's name and versions, its signals and whether it is enabled.
package ndrive;

import com.google.android.gms.internal.ads.zzbqh;

public final class AdSignal {
    public String name;
    public Object adapterVersion;
    public Object sdkVersion;
    public zzbqh signal;
    public zzbqh debugSignal;
    public boolean enabled;
}
