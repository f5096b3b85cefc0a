// Stand-in for the ads SDK's ad loader params, as an ad loader builder sets them: the banner size
// (b), ad unit id (c), video options (d), manual impressions (e), formats (f), template names (g),
// ad options (h), view options (j, k) and their app event binder (l), native options (n) and
// correlation id provider (s).
package ndrive;

import android.os.IBinder;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbef;
import com.google.android.gms.internal.ads.zzbkr;

import java.util.ArrayList;

public final class AdLoaderParams {
    public zzq b;
    public String c;
    public zzfl d;
    public boolean e;
    public ArrayList f;
    public ArrayList g;
    public zzbef h;
    public AdManagerAdViewOptions j;
    public PublisherAdViewOptions k;
    public IBinder l;
    public zzbkr n;
    public CorrelationIdProviderProxy s;
}
