/*
 * Callback that receives the exception when an operation fails.
 */
package ndrive;

public interface FailureListener {
    void onFailure(Exception exc);
}
