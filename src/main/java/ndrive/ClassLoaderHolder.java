/*
 * Holds, in a static field, the class loader that loaded this class.
 */
package ndrive;

public abstract class ClassLoaderHolder {
    public static final ClassLoader classLoader = ClassLoaderHolder.class.getClassLoader();
}
