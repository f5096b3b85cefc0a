// Stand-in for an outside SDK's engine/connector setup (named only by StubServiceAdapter.createEngine and
// createConnector, which nothing in the app calls): holds what it is given; there is no SDK to start.
package ndrive;

import android.content.Context;

public final class EngineLoader {
    public final Context context;
    public final EngineOptions options;
    public final CoreConfig config;
    public MapDataSource source;
    public PreferenceStore store;
    public EventGateway eventGateway;
    public OfflineStorage storage;
    public MapLicense license;

    public EngineLoader(Context context, EngineOptions options, CoreConfig config) {
        this.context = context;
        this.options = options;
        this.config = config;
    }

    public static void initialize(EngineLoader engine, MapDataSource source, PreferenceStore store,
            EventGateway eventGateway, OfflineStorage storage, MapLicense license) {
        engine.source = source;
        engine.store = store;
        engine.eventGateway = eventGateway;
        engine.storage = storage;
        engine.license = license;
    }
}
