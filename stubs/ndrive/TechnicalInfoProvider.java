// Stand-in for the ads SDK's dependency graph (ads are not served here): the technical details an ad
// overlay shows.
package ndrive;

public interface TechnicalInfoProvider {
}
