// Stand-in for the Google Mobile Ads signal collector's completion callback.
package ndrive;

public final class SignalCollectorCallback implements Runnable {
    public final SignalRequestCollector collector;
    public final int kind;

    public SignalCollectorCallback(SignalRequestCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
