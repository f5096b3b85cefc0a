// Stand-in for the ads SDK's listener told when signals are asked for (SignalRequester); the SDK's
// signal service binder is SignalCallback, another shape.
package ndrive;

public interface SignalRequestListener {
    void onSignalRequest();
}
