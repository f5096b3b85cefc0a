// Stand-in for the outside library's resource loader: the class loader ResourceStreamAction opens
// resources through (null means the system one).
package ndrive;

public final class ResourceLoader {
    public final ClassLoader classLoader;

    public ResourceLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
