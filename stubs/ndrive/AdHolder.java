// Stand-in for the Google Mobile Ads SDK's internal network holder that its view registry is built
// with (only kept; the registry reads it as its event sink).
package ndrive;

public class AdHolder {
}
