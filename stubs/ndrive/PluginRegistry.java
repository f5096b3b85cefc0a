// Stand-in for Firebase's user-agent publisher: the library versions of the components and the global registrar.
package ndrive;

import java.util.Set;

public final class PluginRegistry {
    public final Set plugins;
    public final Asn1OutputStream registrar;

    public PluginRegistry(Set plugins, Asn1OutputStream registrar) {
        this.plugins = plugins;
        this.registrar = registrar;
    }
}
