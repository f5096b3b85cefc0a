// Stand-in for the Facebook mediation adapter's native-ad mapping listener (no ad loads here): told
// when a native ad's mapping is done or failed (TaggedDispatcher's native-ad role).
package ndrive;

public interface NativeMappingListener {
    void notifyNativeListener();

    void onAdapterError(String error);
}
