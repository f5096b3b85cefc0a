/*
 * Reads the module's listener field on every get() rather than at construction, so each call
 * returns what the field holds then.
 */
package ndrive;

/** Gives the view controller module's listener. */
public final class ListenerModuleFactory implements Supplier {
    public final ViewControllerModule module;

    public ListenerModuleFactory(ViewControllerModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.listener;
    }
}
