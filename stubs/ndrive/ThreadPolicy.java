// Stand-in for the trip-monitoring SDK's network listener registration (DispatchTask3 kind 15
// unregisters its callback): the callback it registered.
package ndrive;

public final class ThreadPolicy {
    public final Object callback;

    public ThreadPolicy(Object callback) {
        this.callback = callback;
    }
}
