/*
 * Reads the module's overlay field on every get, so it returns whatever the module holds then,
 * null included.
 */
package ndrive;

/** Gives the view controller module's overlay. */
public final class OverlayModuleFactory implements Supplier {
    public final ViewControllerModule module;

    public OverlayModuleFactory(ViewControllerModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return module.overlay;
    }
}
