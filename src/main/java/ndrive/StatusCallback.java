/*
 * Receives status text, a boolean flag change, and success or failure messages.
 */
package ndrive;

public interface StatusCallback {
    void onMessage(String text);

    void onFlagChanged(boolean flag);

    void onSuccess(String text);

    void onFailure(String text);
}
