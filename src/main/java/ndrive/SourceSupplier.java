/*
 * Supplier that reads its value from the wrapped source on every get call and caches nothing.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzbue;

public final class SourceSupplier implements Supplier {
    public final com.facebook.appevents.i source;

    public SourceSupplier(com.facebook.appevents.i source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return ((zzbue) this.source.c).l;
    }
}
