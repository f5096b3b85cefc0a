package ndrive;

/**
 * onError receives only a message text, not an exception.
 */
public interface ServiceCallbacks extends LifecycleCallbacks2 {
    void onBind(ServiceBinder binder);

    void onError(String errorMessage);

    void onStart();

    void onStop();
}
