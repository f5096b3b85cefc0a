// Stand-in for AppCompat's resource setting that WrappedContextBase reads (off: 0).
package ndrive;

public final class ResourceConfig {
    public static int flag;
}
