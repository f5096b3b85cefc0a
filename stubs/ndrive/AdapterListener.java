// Stand-in for the Google Mobile Ads SDK's adapter-status listener (ads are not served here: no
// adapter reports).
package ndrive;

public final class AdapterListener {
}
