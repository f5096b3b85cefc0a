// Stand-in for the ad measurement SDK's partner record (who integrates the SDK), named only as a
// constructor parameter type by ConfigFetchHandler's ad-session constructor.
package ndrive;

public final class AdPartner {
}
