// Stand-in for the ads SDK's source of a signal request's extras (no ad is served here).
package ndrive;

import android.os.Bundle;

public interface BundleSource {
    BundleResult create(Bundle extras);
}
