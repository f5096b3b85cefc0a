// Stand-in for the ad SDK's snapshot of its signal store. No signal is collected.
package ndrive;

public final class StoreSnapshot {
    public final SignalStore store;

    public StoreSnapshot(SignalStore store) {
        this.store = store;
    }
}
