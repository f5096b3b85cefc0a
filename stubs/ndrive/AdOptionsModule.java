// Stand-in for the ad SDK's module handing out the ad options of its signal graph.
package ndrive;

public final class AdOptionsModule implements Supplier {
    public final AdOptions options;

    public AdOptionsModule(AdOptions options) {
        this.options = options;
    }

    /**
     * The ads graphs' module over their context module: the ad options it holds (SwitchingProvider2
     * kind 11 takes the module whole and asks it for them).
     */
    public AdOptionsModule(ContextModule module) {
        this((AdOptions) module.adOptions);
    }

    public final AdOptions getOptions() {
        return options;
    }

    @Override
    public final Object get() {
        return options;
    }
}
