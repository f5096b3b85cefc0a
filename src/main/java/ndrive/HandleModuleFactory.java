/*
 * A provider that reads the module's handle field on each get, so it returns whatever that field
 * holds at the time.
 */
package ndrive;

/** Gives the view controller module's handle. */
public final class HandleModuleFactory implements Supplier {
    public final ViewControllerModule module;

    public HandleModuleFactory(ViewControllerModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.handle;
    }
}
