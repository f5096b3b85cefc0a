// Stand-in for the ad SDK's signal read from its signal store. No signal is collected.
package ndrive;

public final class StoreSignal {
    public final SignalStore store;

    public StoreSignal(SignalStore store) {
        this.store = store;
    }
}
