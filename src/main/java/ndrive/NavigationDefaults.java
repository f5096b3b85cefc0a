package ndrive;

/** The navigation's defaults, built from the configuration flags (DependencyFactory2's other kinds). A plain holder. */
public final class NavigationDefaults {
    public final ConfigFlags flags;

    public NavigationDefaults(ConfigFlags flags) {
        this.flags = flags;
    }
}
