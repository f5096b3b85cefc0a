// Stand-in for the Google Mobile Ads SDK's callback of the adapter status load: the statuses loaded
// are added to the collector that asked for them.
package ndrive;

import java.util.List;

public final class EntryCallback {
    public final AdEntryCollector collector;
    public final int kind;

    public EntryCallback(AdEntryCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    public void onLoaded(List statuses) {
        collector.addEntries(statuses);
    }
}
