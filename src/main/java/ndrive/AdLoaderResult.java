package ndrive;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;

/**
 * The view signal of an ad slot (SignalCollector2 mode 0): its ad size and its parent chain, one
 * Bundle per ancestor, nearest first.
 */
public final class AdLoaderResult {
    public final Context context;
    public final zzq adSize;
    public final ArrayList parentChain;
    public final int kind;

    public AdLoaderResult(Context context, zzq adSize, ArrayList parentChain, int kind) {
        this.context = context;
        this.adSize = adSize;
        this.parentChain = parentChain;
        this.kind = kind;
    }
}
