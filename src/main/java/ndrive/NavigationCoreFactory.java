package ndrive;

/** Hands out the navigation core it holds (ViewControllerProvider's core). */
public final class NavigationCoreFactory implements Supplier {
    public final NavigationCore core;

    public NavigationCoreFactory(NavigationCore core) {
        this.core = core;
    }

    @Override
    public final NavigationCore get() {
        return core;
    }
}
