/*
 * Shares two pool factories, created once when the class loads.
 */
package ndrive;

public abstract class Schedulers2 {
    public static final IoPoolFactory ioPool = new IoPoolFactory(5);
    public static final ComputePoolFactory computePool = new ComputePoolFactory(9);
}
