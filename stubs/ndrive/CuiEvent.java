// Stand-in for the Google Mobile Ads SDK's client UI monitoring event (ads are not served here).
package ndrive;

public final class CuiEvent {
}
