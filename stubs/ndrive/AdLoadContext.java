// Stand-in for the Google ad mediation MoPub adapter's native load (ads are not served here): the
// context, the adapter and the mediation listener a load reports to.
package ndrive;

import android.content.Context;

import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

public final class AdLoadContext {
    public Context context;
    public MoPubAdapter adapter;
    public Object listener;
}
