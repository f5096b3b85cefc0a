// Stand-in for the Google Mobile Ads SDK's app metadata binder (ads are not served here): handed to
// the offline utils creator as itself.
package ndrive;

import android.os.Binder;
import android.os.IBinder;

public final class RequestConfigurationImpl extends Binder implements RequestConfiguration {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
