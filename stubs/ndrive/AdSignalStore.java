// Stand-in for the ads SDK's store of mediation adapter signals (Google Mobile Ads): signals kept
// by adapter name.
package ndrive;

import java.util.concurrent.ConcurrentHashMap;

public final class AdSignalStore {
    private final ConcurrentHashMap<String, AdSignal> signals = new ConcurrentHashMap<>();

    public AdSignal get(String adapterName) {
        return adapterName == null ? null : signals.get(adapterName);
    }

    public AdSignal getSignal(String adapterName) {
        return get(adapterName);
    }
}
