// Stand-in for the Google Mobile Ads SDK's signal callback interface (no signal is collected here),
// named as a parameter type of AdsServiceInterface and implemented by SignalRequester and
// SignalServiceProxy, which share no member through it.
package ndrive;

public interface SignalCallback {
}
