// Stand-in for the Google Mobile Ads SDK's collected signal (SignalCollector): no signal is
// collected here, so it holds none; kind is the copy's role index.
package ndrive;

public final class EmptySignal {
    public final Object signal;
    public final int kind;

    public EmptySignal(Object signal, int kind) {
        this.signal = signal;
        this.kind = kind;
    }
}
