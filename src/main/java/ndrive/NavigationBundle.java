package ndrive;

import android.content.Context;

/**
 * What a service graph resolves to (ServiceGraph.finish): the navigation core, the context, the
 * host, its listeners and configuration, the dispatch manager, the app state and the sync
 * controller. (ServiceBundle is the ads SDK's request services.)
 */
public final class NavigationBundle {
    public final NavigationCore core;
    public final Context context;
    public final ActivityHost host;
    public final ListenerGroup listeners;
    public final HostConfig hostConfig;
    public final DispatchManager dispatchManager;
    public final AppState appState;
    public final SyncController syncController;

    public NavigationBundle(NavigationCore core, Context context, ActivityHost host, ListenerGroup listeners, HostConfig hostConfig,
                            DispatchManager dispatchManager, AppState appState, SyncController syncController) {
        this.core = core;
        this.context = context;
        this.host = host;
        this.listeners = listeners;
        this.hostConfig = hostConfig;
        this.dispatchManager = dispatchManager;
        this.appState = appState;
        this.syncController = syncController;
    }
}
