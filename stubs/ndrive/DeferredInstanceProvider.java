// Stand-in for Firebase components' deferred (optional) provider: the provider it stands for, UNSET
// until one is given, and the handler told once it is.
package ndrive;

public final class DeferredInstanceProvider {
    public static final Object UNSET = new Object();

    public Object delegate = UNSET;
    public DeferredHandler handler;
}
