// Stand-in for an outside SDK's engine/connector setup (named only by StubServiceAdapter.createEngine and
// createConnector, which nothing in the app calls): holds what it is given; there is no SDK to start.
package ndrive;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ServiceConnector {
    public final Context context;
    public final CoreConfig config;
    public final PreferenceStore store;
    public final NetworkMonitor network;
    /** The connector's own scope, where its start task runs. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public volatile boolean started;

    public ServiceConnector(Context context, CoreConfig config, PreferenceStore store, NetworkMonitor network) {
        this.context = context;
        this.config = config;
        this.store = store;
        this.network = network;
    }
}
