/*
 * Callback with the single method onResult, which receives a CallbackResult.
 */
package ndrive;

public interface ResultCallback12 {
  void onResult(CallbackResult result);
}
