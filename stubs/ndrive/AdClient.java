// Stand-in for the ads SDK's client that SignalCollector2's app set id mode is built with (no ad is
// served here); nothing is called on it.
package ndrive;

public interface AdClient {
}
