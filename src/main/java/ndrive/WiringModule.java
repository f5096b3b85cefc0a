package ndrive;

import java.util.Set;

/**
 * What a service graph is wired into (AdsSdkComponent.createScope hands it): the host, its
 * configuration and the host's listeners for a map configuration. Nothing in the build sets the
 * host or configuration, and no file tells which listeners a host has: hostListeners refuses.
 */
public class WiringModule {
    public Object host;
    public Object config;

    public Set hostListeners(MapConfig mapConfig) {
        throw new UnsupportedOperationException("WiringModule.hostListeners: the host's listeners are told nowhere");
    }
}
