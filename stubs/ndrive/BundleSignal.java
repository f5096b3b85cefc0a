// Stand-in for the ad SDK's collected signal: a result code and the signal's bundle.
package ndrive;

import android.os.Bundle;

public final class BundleSignal {
    public final int code;
    public final Bundle bundle;

    public BundleSignal(int code, Bundle bundle) {
        this.code = code;
        this.bundle = bundle;
    }
}
