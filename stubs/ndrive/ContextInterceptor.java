// Stand-in for the ads SDK's interceptor built on the app context, SDK version, ad descriptor and
// request options (ads are not served here): it holds its parts; no ad is loaded, so it acts on none.
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbzx;

public final class ContextInterceptor {
    public final Context context;
    public final zzbzx version;
    public final AdDescriptor adDescriptor;
    public final AdOptions options;
    public final int kind;

    public ContextInterceptor(Context context, zzbzx version, AdDescriptor adDescriptor, AdOptions options, int kind) {
        this.context = context;
        this.version = version;
        this.adDescriptor = adDescriptor;
        this.options = options;
        this.kind = kind;
    }
}
