// Stand-in for Google Play services' service-broker callbacks binder (IGmsCallbacks), handed to the broker.
package ndrive;

import android.os.Binder;

public class BrokerCallbacks extends Binder {
}
