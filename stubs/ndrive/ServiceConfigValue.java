// Stand-in for Google Play services' lazily read values of a bound service's config (kind picks
// which); the service can't be had here, so there is no value.
package ndrive;

public class ServiceConfigValue implements ZeroArgFunction {
    public final NetworkMonitor networkMonitor;
    public final Object owner;
    public final int kind;

    public ServiceConfigValue(NetworkMonitor networkMonitor, Object owner, int kind) {
        this.networkMonitor = networkMonitor;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
