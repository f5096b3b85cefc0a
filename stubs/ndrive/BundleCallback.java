// Stand-in for Google Play services' bundle receiver interface (the measurement service hands a
// result bundle back through it; Play services are not on this machine).
package ndrive;

import android.os.Bundle;

public interface BundleCallback {
    void deliverBundle(Bundle bundle);
}
