/*
 * Each get() reads the module's host field afresh; the factory keeps only the module.
 */
package ndrive;

/** Gives the view controller module's host. */
public final class HostModuleFactory implements Supplier {
    public final ViewControllerModule module;

    public HostModuleFactory(ViewControllerModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.host;
    }
}
