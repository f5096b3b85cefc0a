// Stand-in for the ad SDK's signal made of a part and the signal data. No signal is collected.
package ndrive;

public final class CompositeSignal {
    public final SignalPart part;
    public final Object data;

    public CompositeSignal(SignalPart part, Object data) {
        this.part = part;
        this.data = data;
    }
}
