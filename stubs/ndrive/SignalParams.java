// Stand-in for the ads SDK's signal parameters that a signal source is made with; no signal is
// collected here, so nothing reads them.
package ndrive;

public final class SignalParams {
}
