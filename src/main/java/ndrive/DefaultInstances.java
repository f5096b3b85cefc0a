/*
 * Provides two shared instances, primary and secondary, of an otherwise empty subclass.
 */
package ndrive;

public final class DefaultInstances extends ConstantBase {
    public static final DefaultInstances primary = new DefaultInstances();
    public static final DefaultInstances secondary = new DefaultInstances();
}
