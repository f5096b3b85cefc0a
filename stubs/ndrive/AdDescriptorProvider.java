// Stand-in for the ads SDK's dependency graph (ads are not served here): a module that gives the ad's
// descriptor.
package ndrive;

public interface AdDescriptorProvider {
    AdDescriptor getDescriptor();
}
