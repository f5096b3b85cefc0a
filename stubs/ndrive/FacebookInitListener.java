// Stand-in for the Facebook mediation adapter's SDK-initialization listener (FacebookNativeLoader).
package ndrive;

public interface FacebookInitListener {
    void onInitializeError(String message);

    void onInitializeSuccess();
}
