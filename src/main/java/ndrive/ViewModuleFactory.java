/*
 * Supplies the module's view on each get(), always the same instance.
 */
package ndrive;

/** Gives the view controller module's view. */
public final class ViewModuleFactory implements Supplier {
    public final ViewControllerModule module;

    public ViewModuleFactory(ViewControllerModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.view;
    }
}
