/*
 * Single-method callback run with no arguments when an operation completes.
 */
package ndrive;

public interface CompletionCallback {

    public void onComplete();
}
