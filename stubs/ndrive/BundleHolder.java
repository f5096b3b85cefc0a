// Stand-in for the ad SDK's holder of its extras bundle.
package ndrive;

import android.os.Bundle;

public final class BundleHolder {
    public Bundle bundle;
}
