package ndrive;

/** The ads graph's lifecycle factory provider, AdsSdkComponent's renderer slot (its value is told nowhere). */
public final class LifecycleHelper {
    public static final Supplier lifecycleFactory = new UntoldProvider("LifecycleHelper.lifecycleFactory");

    private LifecycleHelper() {
    }
}
