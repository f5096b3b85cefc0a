// Stand-in for the Google ads SDK's binder wrapper around video lifecycle callbacks.
package ndrive;

public final class CallbacksWrapper {
    public final LifecycleCallbacks callbacks;

    public CallbacksWrapper(LifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
