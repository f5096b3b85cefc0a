// Stand-in for the ads SDK's dependency graph (ads are not served here): a module that gives the ad view's
// descriptor.
package ndrive;

public interface AdConfigDescriptorProvider {
    AdConfigDescriptor getDescriptor();
}
