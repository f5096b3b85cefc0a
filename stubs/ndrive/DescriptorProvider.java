// Stand-in for the Google Mobile Ads SDK's graph provider of the ad response descriptor.
package ndrive;

public final class DescriptorProvider implements Supplier {
    public final AdDescriptor descriptor;

    public DescriptorProvider(AdDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public AdDescriptor provide() {
        return descriptor;
    }

    @Override
    public Object get() {
        return provide();
    }
}
