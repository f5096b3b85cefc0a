package ndrive;

/** Tells the result listener how a sign-in ended. */
public final class SignInCallbackHandler {
    public final ConnectionResultListener resultListener;

    public SignInCallbackHandler(ConnectionResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public interface ConnectionResultListener {
        void onResult(com.google.android.gms.common.ConnectionResult result);
    }
}
