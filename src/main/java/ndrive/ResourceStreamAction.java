/*
 * Opens a named resource as a stream, usually inside AccessController.doPrivileged.
 */
package ndrive;

import java.security.PrivilegedAction;

public final class ResourceStreamAction implements PrivilegedAction {
    public final ResourceLoader loader;
    public final String resourceName;

    public ResourceStreamAction(ResourceLoader resourceLoader, String str) {
        this.loader = resourceLoader;
        this.resourceName = str;
    }

    @Override
    public final Object run() {
        ClassLoader classLoader = this.loader.classLoader;
        String str = this.resourceName;
        // With no class loader on the loader, the system class loader is used. Either call returns
        // null when the resource is not found.
        if (classLoader != null) {
            return classLoader.getResourceAsStream(str);
        }
        return ClassLoader.getSystemResourceAsStream(str);
    }
}
