// Stand-in for the Play install-referrer details (the service's answer bundle).
package ndrive;

import android.os.Bundle;

public final class InstallReferrerDetails {
    public final Bundle bundle;

    public InstallReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }
}
