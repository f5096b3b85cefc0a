// Stand-in for the Google Mobile Ads signal source holding its request collector.
package ndrive;

public final class SignalRequestSource {
    public final SignalRequestCollector collector;

    public SignalRequestSource(SignalRequestCollector collector) {
        this.collector = collector;
    }
}
