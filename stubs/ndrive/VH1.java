// Stand-in for the ads SDK's ad loader that AdViewBuilder builds from its context, loader component,
// params, callbacks and app event listener. Ads are not served here: nothing is loaded, so none of
// them is kept.
package ndrive;

import android.content.Context;

public final class VH1 implements Fq1 {
    public VH1(Context context, Lw1 loader, aL1 params, OB1 adapters, AdEventListener listener) {
    }
}
