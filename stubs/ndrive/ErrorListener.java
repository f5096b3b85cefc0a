// Stand-in for the ads SDK's listener of an ad error (no ad loads here).
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

public interface ErrorListener {
    void onError(zze error);
}
