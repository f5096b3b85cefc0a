// Stand-in for the binder type of the library ServiceCallbacks comes from (see LifecycleCallbacks2):
// ServiceCallbacks.onBind receives it; nothing here binds.
package ndrive;

public interface ServiceBinder {
}
