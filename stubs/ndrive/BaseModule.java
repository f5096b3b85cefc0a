// Stand-in for the analytics (measurement) SDK's module base class: keeps the module host.
package ndrive;

public abstract class BaseModule {
    public final ModuleContext host;

    public BaseModule(ModuleContext host) {
        this.host = host;
    }
}
