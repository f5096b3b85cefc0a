// Stand-in for the Google Mobile Ads SDK's signal collection task (SignalCollector runs it on its
// executor): ads are not served here, so it collects nothing and gives an empty signal.
package ndrive;

import java.util.concurrent.Callable;

public final class SignalCallable implements Callable {
    public final SignalCollector collector;
    public final int kind;

    public SignalCallable(SignalCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return new EmptySignal(null, this.kind);
    }
}
