// Stand-in for the ad SDK's module handing out the ad options of its signal graph.
package ndrive;

public final class AdOptionsModule implements Supplier {
    public final AdOptions options;

    public AdOptionsModule(AdOptions options) {
        this.options = options;
    }

    public final AdOptions getOptions() {
        return options;
    }

    @Override
    public final Object get() {
        return options;
    }
}
