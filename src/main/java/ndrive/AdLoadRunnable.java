/*
 * Runnable that holds an ad loader and its ad response and, when run, hands both to the loader's
 * static b method.
 */
package ndrive;

import com.mopub.network.AdLoader;
import com.mopub.network.AdResponse;

public final class AdLoadRunnable implements Runnable {
    public final AdLoader loader;
    public final AdResponse response;

    public AdLoadRunnable(AdLoader loader, AdResponse adResponse) {
        this.loader = loader;
        this.response = adResponse;
    }

    @Override
    public void run() {
        AdLoader.b(this.loader, this.response);
    }
}
