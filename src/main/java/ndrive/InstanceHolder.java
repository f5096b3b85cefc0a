/*
 * Exposes one shared Sentinel instance through INSTANCE.
 */
package ndrive;

public final class InstanceHolder
implements Sentinel {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
