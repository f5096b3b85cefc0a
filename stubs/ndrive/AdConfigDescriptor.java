// Stand-in for the ads SDK's dependency graph (ads are not served here): the ad view an impression is
// reported for.
package ndrive;

public interface AdConfigDescriptor extends AdViewController {
}
