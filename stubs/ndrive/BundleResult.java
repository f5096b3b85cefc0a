// Stand-in for the ads SDK's extras of a signal request (no ad is served here).
package ndrive;

import android.os.Bundle;

public final class BundleResult {
    public final Bundle extras;

    public BundleResult(Bundle extras) {
        this.extras = extras;
    }
}
