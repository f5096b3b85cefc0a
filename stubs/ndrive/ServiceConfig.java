// Stand-in for Google Play services' bound service config (the app's copy in ndrive): the package (and action) a connection binds to.
package ndrive;

public final class ServiceConfig {
    public final String packageName;
    public final String action;

    public ServiceConfig(String packageName, String action) {
        this.packageName = packageName;
        this.action = action;
    }

    @Override
    public final String toString() {
        return action == null ? String.valueOf(packageName) : action;
    }
}
