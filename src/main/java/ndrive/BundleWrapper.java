/*
 * Holds one Android Bundle in a final field and nothing else.
 */
package ndrive;

import android.os.Bundle;

public final class BundleWrapper {
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }
}
