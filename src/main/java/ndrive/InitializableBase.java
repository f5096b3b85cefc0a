/*
 * Module base with a one-time initialize step whose counts are kept on the shared host.
 * Construction bumps the host's created count. initialize runs onInitialize at most once per
 * object and then bumps the initialized count.
 */
package ndrive;

public abstract class InitializableBase extends BaseModule {
    public boolean initialized;

    public InitializableBase(ModuleContext moduleContext) {
        super(moduleContext);
        host.createdCount += 1;
    }

    public final void checkInitialized() {
        if (this.initialized)
            return;
        throw new IllegalStateException("Not initialized");
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If onInitialize throws, the flag and count stay unchanged, so initialize may be called
        // again.
        onInitialize();
        host.initializedCount += 1;
        this.initialized = true;
    }
}
