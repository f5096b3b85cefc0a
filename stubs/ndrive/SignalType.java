// Stand-in for the ads SDK's kinds of signal request (no ad is served here).
package ndrive;

public enum SignalType {
    SIGNALS
}
